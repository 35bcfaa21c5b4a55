/*
 * Builds and shows a full-screen popup, anchored to the bottom, that asks the user to confirm
 * spending s before an inquiry starts, and reports the confirmation through Tg_Listener. The
 * constructor inflates, configures and shows the window at once, so the caller receives a window
 * that is already visible. Views are bound and clicks are wired only after showing. setTg_listener
 * must be called before the confirm text is tapped, because that click calls the listener
 * directly.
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

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;

import java.util.Objects;

public class SkillXunPopWiondow extends PopupWindow {

    TextView chancel_tv, continue_tv, end_tv, price_tv, online_tv;
    RelativeLayout pop_layout;


    Tg_Listener tg_listener;

    public SkillXunPopWiondow(Context context, View view, String s, String money, int Count) {
        super(context);
        init(context, view, s, money, Count);
    }

    void init(Context context, View view, String s, String money, int Count) {
        View v = View.inflate(context, R.layout.skilpricepopwiondow, null);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(animation);

        // MATCH_PARENT in both directions makes the window cover the whole screen, so taps around
        // the dialog land on its own content views rather than outside the window.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // An empty BitmapDrawable background, together with setOutsideTouchable(true), lets
        // outside touches and the back key dismiss the window on older platform versions.
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);

        // The window is shown before the children are looked up; this works because the views
        // exist as soon as v is inflated.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop_layout = v.findViewById(R.id.pop_layout);
        end_tv = v.findViewById(R.id.end_tv);
        chancel_tv = v.findViewById(R.id.chancel_tv);
        continue_tv = v.findViewById(R.id.continue_tv);
        online_tv = v.findViewById(R.id.online_tv);
        price_tv = v.findViewById(R.id.price_tv);
        continue_tv.setText("确认");
        end_tv.setText("需支付"+s+"钻开始询单");
        online_tv.setText("（2天内对方未回复自动退款，可在我的-心币查询）");

         // When money is empty, price_tv keeps its layout text. Count is displayed only for
         // members and money only for non-members.
         if(!Tools.isEmpty(money))  {
             // members see their remaining count, others their balance
             if (Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")){
                 price_tv.setText("（剩余次数:"+Count+"次）");
             }else {
                 price_tv.setText("（我的余额:"+money+"钻）");
             }
         }

        pop_layout.setOnClickListener(view1 -> {
            dismiss();
        });


        // The listener runs before dismiss, so the caller's action starts while the window is
        // still showing.
        continue_tv.setOnClickListener(view1 -> {
            tg_listener.Onclick();
            dismiss();
        });

        chancel_tv.setOnClickListener(view1 -> {
            dismiss();
        });


    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }

    public interface Tg_Listener {
        void Onclick();
    }

}
