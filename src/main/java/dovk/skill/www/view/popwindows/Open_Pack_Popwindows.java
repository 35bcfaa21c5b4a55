/*
 * Shows a full-screen result popup after a treasure chest is opened. It greets the user by the
 * nick_name stored in shared preferences and lists the items won through Open_Pack_Adapter. The
 * constructor shows the popup immediately; pack_type selects the chest wording and list supplies
 * the rows. Only a tap on pack_layout closes it.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.OpenPackBean;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.popwindows.Open_Pack_Adapter;

import java.util.List;

public class Open_Pack_Popwindows extends PopupWindow {

    RelativeLayout pack_layout;
    RecyclerView open_rv;
    TextView back_tv;
    TextView back_num_tv;
    List<OpenPackBean> list;
    Open_Pack_Adapter open_pack_adapter;
    TimeListListener timeListListener;

    public Open_Pack_Popwindows(Context context, View view, List<OpenPackBean> list, int pack_type) {
        super(context);
        init(context, view, list, pack_type);
    }

    /**
     * Stores the callback for a caller; it can only be set after construction, by which time the
     * popup is already showing.
     */
    public void setTimeListListener(TimeListListener timeListListener) {
        this.timeListListener = timeListListener;
    }

    void init(Context context, View view, List<OpenPackBean> list, int pack_type) {
        View view_inflate = View.inflate(context, R.layout.open_pack_popwindows, null);
        ButterKnife.bind(this, view_inflate);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view_inflate.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view_inflate);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pack_layout = view_inflate.findViewById(R.id.pack_layout);
        back_num_tv = view_inflate.findViewById(R.id.back_num_tv);
        back_tv = view_inflate.findViewById(R.id.back_tv);
        open_rv = view_inflate.findViewById(R.id.open_rv);
        // The greeting appends the nick_name value read through Tools from shared preferences to a
        // fixed congratulation.
        back_num_tv.setText("恭喜" + Tools.getSharedPreferencesValues(context, "nick_name"));
        // pack_type 4, 5 and 6 select the copper, silver and gold chest wording; any other value
        // leaves the layout's default line.
        if (pack_type == 4) {
            back_tv.setText("你在开启铜宝箱中获得了");
        } else if (pack_type == 5) {
            back_tv.setText("你在开启银宝箱中获得了");
        } else if (pack_type == 6) {
            back_tv.setText("你在开启金宝箱中获得了");
        }
        // The adapter is created empty, given list afterwards, and then attached with a vertical
        // LinearLayoutManager so its rows stack top to bottom.
        open_pack_adapter = new Open_Pack_Adapter();
        open_pack_adapter.setList(list);
        open_rv.setLayoutManager(new LinearLayoutManager(context));
        open_rv.setAdapter(open_pack_adapter);
        pack_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface TimeListListener {
        void onclick(int i);
    }
}
