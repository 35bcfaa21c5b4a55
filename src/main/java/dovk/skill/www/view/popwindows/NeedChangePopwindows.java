/*
 * Prompts the user to open a membership with a full-screen popup that offers either cancel or a
 * jump to HeartBRechargeActivity. The constructor shows the popup at once, then init fills in the
 * fixed prompt and wires both buttons.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;

public class NeedChangePopwindows extends PopupWindow {

    TextView cancle_tv;
    TextView commit_tv;
    TextView need_tv;

    /**
     * view is used only to find the window to attach to, and the popup is already showing when
     * this constructor returns.
     */
    public NeedChangePopwindows(Context context, View view, String text) {
        super(context);
        init(context, view, text);
    }

    void init(Context context, View view, String text) {
        View view_inflate = View.inflate(context, R.layout.needchangepopwindows, null);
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

        cancle_tv = view_inflate.findViewById(R.id.cancle_tv);
        commit_tv = view_inflate.findViewById(R.id.commit_tv);
        need_tv = view_inflate.findViewById(R.id.need_tv);
        // The prompt is set in code, overriding the layout's text; it says that opening a
        // membership unlocks all platform features and permissions.
        need_tv.setText("开通会员，解锁平台所有功能和权限！");
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recharge screen with no extras and then closes the popup; the cancel
                // text only closes it.
                context.startActivity(new Intent(context, HeartBRechargeActivity.class));
                dismiss();
            }
        });
    }

}
