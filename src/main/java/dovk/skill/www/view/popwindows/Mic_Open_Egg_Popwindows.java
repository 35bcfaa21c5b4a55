/*
 * Shows a full-screen popup that lists OpenedBean records in a RecyclerView, with the title text
 * chosen by the mode number passed in. Building it inflates the layout, shows it at once at the
 * bottom of the anchor view's window and wires three tap targets. Each tap calls the registered
 * Mic_Open_Egg_Listerner and then dismisses. The listener is set through setMic_open_egg_listerner
 * after construction, so it must be set before the user can tap.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.OpenedBean;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.activity.Mic_Open_Egg_Adapter;

import java.util.List;

public class Mic_Open_Egg_Popwindows extends PopupWindow {


    /**
     * Every tap handler below calls this directly, so it must be assigned through the setter
     * before the user interacts with the popup.
     */
    Mic_Open_Egg_Listerner mic_open_egg_listerner;

    /**
     * The popup is already on screen when the constructor returns, because init calls
     * showAtLocation.
     */
    public Mic_Open_Egg_Popwindows(Context mContext, View view, List<OpenedBean> openedBeans, int one) {
        super(mContext);
        init(mContext, view, openedBeans, one);
    }

    ImageView mic_close_iv;
    TextView title_content_tv;
    RecyclerView open_rv;
    TextView title_tv;
    RelativeLayout open_egg_;
    LinearLayout zd_layout;

    void init(Context mContext, View view, List<OpenedBean> openedBeans, int one) {
        final View popView = View.inflate(mContext, R.layout.mic_open_egg_popwindows, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A non-null background together with setOutsideTouchable lets touches outside the content
        // dismiss the popup. setFocusable lets the back key dismiss it too. Neither path calls the
        // listener.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(popView);
        // The popup is shown before the views are looked up. The views already exist inside
        // popView, so this order only changes when they appear, not whether they are found.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        zd_layout = popView.findViewById(R.id.zd_layout);
        mic_close_iv = popView.findViewById(R.id.mic_close_iv);
        title_content_tv = popView.findViewById(R.id.title_content_tv);
        open_rv = popView.findViewById(R.id.open_rv);
        title_tv = popView.findViewById(R.id.title_tv);
        open_egg_ = popView.findViewById(R.id.open_egg_);
        Mic_Open_Egg_Adapter mic_open_egg_adapter = new Mic_Open_Egg_Adapter();
        open_rv.setLayoutManager(new MyLinearLayoutManager(mContext));
        open_rv.setAdapter(mic_open_egg_adapter);
        // The list reference is handed over only after the adapter is attached to open_rv.
        mic_open_egg_adapter.setOpenedBeanList(openedBeans);
        // Modes 1 and 2 give the same record title and clear the subtitle. Mode 4 shows a reward
        // title plus a two-line hint about choosing consecutive opens. Any other value, such as 3,
        // keeps the layout's own texts. All three listed modes hide zd_layout, so its click
        // handler can only fire when another mode leaves it visible.
        switch (one) {
            case 1:
                title_tv.setText("中奖纪录");
                title_content_tv.setText("");
                zd_layout.setVisibility(View.GONE);
                break;
            case 2:
                title_tv.setText("中奖纪录");
                title_content_tv.setText("");
                zd_layout.setVisibility(View.GONE);
                break;
            case 4:
                title_tv.setText("本期奖励");
                title_content_tv.setText("偷偷告诉你,选择连开，\n中奖几率更大哦！");
                zd_layout.setVisibility(View.GONE);
                break;
        }
        // All three targets notify the listener first and dismiss second, so the callback runs
        // while the popup is still showing.
        open_egg_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mic_open_egg_listerner.Onclick();
                dismiss();
            }
        });
        zd_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mic_open_egg_listerner.Onclick();
                dismiss();
            }
        });
        mic_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mic_open_egg_listerner.Onclick();
                dismiss();
            }
        });
    }


    public void setMic_open_egg_listerner(Mic_Open_Egg_Listerner mic_open_egg_listerner) {
        this.mic_open_egg_listerner = mic_open_egg_listerner;
    }

    /**
     * Onclick carries no argument, so the receiver cannot tell which of the three targets was
     * tapped.
     */
    public interface Mic_Open_Egg_Listerner {
        void Onclick();
    }
}
