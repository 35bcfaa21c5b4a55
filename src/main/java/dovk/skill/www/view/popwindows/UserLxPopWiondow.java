/*
 * Shows a full-screen bottom popup that offers to unlock a contact channel for a diamond price,
 * plus a pay button whose target depends on the supplied text. The constructor builds and shows
 * the window at once. tongdao chooses the unlock label, gold fills in the price, user_gold fills
 * in the balance line, and text both labels the pay button and decides what it does. A tap on the
 * unlock label is handed to Tg_Listener, while the pay button and the close icon act on their own.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.user.Top_Uping_Activity;

public class UserLxPopWiondow extends PopupWindow {


    RelativeLayout pop_layout;
    TextView pay_tv;
    ImageView close_iv;
    Tg_Listener tg_listener;

    public void setTg_listener(Tg_Listener mlistener) {
        this.tg_listener = mlistener;
    }

    public UserLxPopWiondow(Context mContext, View parent, String tongdao, String gold, String text, String user_gold) {
        super(mContext);
        init(mContext, parent, tongdao, gold, text, user_gold);
    }

    void init(Context mContext, View parent, String tongdao, String gold, String text, String user_gold) {
        View view = View.inflate(mContext, R.layout.userlxpopwindow, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);


        pop_layout = view.findViewById(R.id.pop_layout);
        qq_tv = view.findViewById(R.id.qq_tv);
        pay_tv = view.findViewById(R.id.pay_tv);
        close_iv = view.findViewById(R.id.close_iv);
        tishi1_tv = view.findViewById(R.id.tishi1_tv);

        // tongdao is compared with equals, so it must not be null. For example, "wx" with gold
        // "30" gives the first label ending in "（30钻）"; any other value, including "WX", gives the
        // second label.
        if (tongdao.equals("wx")) {
            qq_tv.setText("解锁微信（" + gold + "钻）");
        } else {
            qq_tv.setText("解锁QQ（" + gold + "钻）");
        }
        tishi_tv = view.findViewById(R.id.tishi_tv);
        // The balance line is shown only when user_gold is non-empty; otherwise tishi_tv keeps the
        // visibility set by the layout.
        if (!Tools.isEmpty(user_gold)) {
            tishi_tv.setText("（当前余额：" + user_gold + "）");
            tishi_tv.setVisibility(View.VISIBLE);
        }
        // Text containing "充值钻石" also reveals tishi1_tv. The click handler repeats the same
        // substring test, so the label shown and the action taken stay in step.
        if (!Tools.isEmpty(text)) {
            if (text.contains("充值钻石")) {
                tishi1_tv.setVisibility(View.VISIBLE);
            }
            pay_tv.setText(text);
        }
        // The pay button has three outcomes. Empty text opens HeartBRechargeActivity with
        // type="type". Text containing "充值钻石" opens Top_Uping_Activity. Any other text only shows
        // a toast and leaves the popup open.
        pay_tv.setOnClickListener(v -> {
            if (Tools.isEmpty(text)) {
                mContext.startActivity(new Intent(mContext, HeartBRechargeActivity.class).putExtra("type", "type"));
                dismiss();
            } else {
                if (text.contains("充值钻石")) {
                    mContext.startActivity(new Intent(mContext, Top_Uping_Activity.class));
                    dismiss();
                } else {

                    Toast.makeText(mContext, "凌晨12点恢复会员特权次数", Toast.LENGTH_SHORT).show();

                }
            }
        });
        close_iv.setOnClickListener(v -> {
            dismiss();
        });
        // The unlock tap is handed to tg_listener, and the popup does not close itself, so the
        // caller decides when to dismiss it. setTg_listener must be called before the user can
        // tap.
        qq_tv.setOnClickListener(v -> {
            tg_listener.Onclick();
        });
    }
    /**
     * These fields are assigned in init; declaring them after it makes no difference in Java.
     */
    TextView qq_tv;
    TextView tishi_tv;
    TextView tishi1_tv;

    public interface Tg_Listener {
        void Onclick();
    }
}
