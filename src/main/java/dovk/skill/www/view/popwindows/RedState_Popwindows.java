/*
 * Shows a full-screen result popup whose message is chosen from the value string, closing on a tap
 * on its root layout or the confirm text.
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

public class RedState_Popwindows extends PopupWindow {
    RelativeLayout tg_p_layout;
    TextView commit_tv;
    TextView price_tv;

    public RedState_Popwindows(Context mContext, View view, String value) {
        super(mContext);
        init(mContext, view, value);
    }

    void init(Context mContext, View parent, String value) {
        View view = View.inflate(mContext, R.layout.redstate_popwindows, null);

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 点back键和其他地方使其消失
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的View
        this.setContentView(view);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        tg_p_layout = (RelativeLayout) view.findViewById(R.id.tg_p_layout);
        commit_tv = view.findViewById(R.id.commit_tv);
        price_tv = view.findViewById(R.id.price_tv);
        // value must be non-null. "-1" shows the nothing-won text and the exact string "11" shows
        // the maintenance text. Anything else is embedded as an amount, so "0.5" becomes the
        // congratulation text with 0.5 yuan.
        if (value.equals("-1")) {
            price_tv.setText("什么都没有抢到,再接再厉吧！！");
        } else if (value.equals("11")) {
            price_tv.setText("功能维护中");

        } else {
            price_tv.setText("恭喜你抢到了" + value + "元哦！！");
        }

        // Both the root layout and the confirm text only dismiss the popup; nothing is reported
        // back to the caller.
        tg_p_layout.setOnClickListener(v -> {
            dismiss();
        });
        commit_tv.setOnClickListener(v -> {
            dismiss();
        });
    }
}
