/*
 * Builds a membership and unlock popup that shows either the remaining unlock count or a price
 * with a top-up prompt, based on num and the stored "is_member" preference. The constructor
 * inflates and shows the window, then branches. num above 10000 is shown as unlimited, 1 to 10000
 * shows the count, and 0 or below shows the price block. The top label's text also serves as
 * state: its click handler looks for "神豪" to choose the extra passed to HeartBRechargeActivity.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.user.Top_Uping_Activity;

import java.util.Objects;

public class UserQQPopWiondow extends PopupWindow {


    RelativeLayout pop_layout;
    TextView qq_tv;
    TextView pay_tv;
    TextView num_tv;
    ImageView close_iv;
    TextView tishi_tv;
    Tg_Listener tg_listener;
    TextView tishi1_tv;

    public void setTg_listener(Tg_Listener mlistener) {
        this.tg_listener = mlistener;
    }

    public UserQQPopWiondow(Context mContext, View parent, String text_tishi, String text, int num, String user_gold) {
        super(mContext);
        init(mContext, parent, text_tishi, text, num, user_gold);
    }

    void init(Context mContext, View parent, String text_tishi, String text, int num, String user_gold) {
        View view = View.inflate(mContext, R.layout.userqqpopwiondow, null);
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
        price_layout = view.findViewById(R.id.price_layout);
        num_layout = view.findViewById(R.id.num_layout);
        sy_layout = view.findViewById(R.id.sy_layout);
        pay_tv = view.findViewById(R.id.pay_tv);
        num_tv = view.findViewById(R.id.num_tv);
        close_iv = view.findViewById(R.id.close_iv);
        tishi1_tv = view.findViewById(R.id.tishi1_tv);
        title_tv = view.findViewById(R.id.title_tv);
        price_tv = view.findViewById(R.id.price_tv);
        cz_tv = view.findViewById(R.id.cz_tv);
        pay_layout = view.findViewById(R.id.pay_layout);
        // Objects.equals tolerates a null preference value, so a missing or non-"1" preference
        // leaves is_member at "-1".
        String is_member = "-1";
        if (Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
            is_member = "1";
        }

        // Example: num 5 for a non-member hides the pay, price and sy blocks, sets the ordinary
        // member label and shows "可用微信QQ次数：5次".
        if (num > 0) {
            pay_layout.setVisibility(View.GONE);
            price_layout.setVisibility(View.GONE);
            sy_layout.setVisibility(View.GONE);
            // Values above 10000 count as unlimited, so the count reads "无限" and pay_tv is hidden.
            // num 10001 is unlimited; num 10000 still shows "10000次".
            if (num > 10000) {
                qq_tv.setText("我是神豪会员,无限次解锁微信、QQ");
                num_tv.setText("可用微信QQ次数：无限");
                pay_tv.setVisibility(View.GONE);
            } else {
                // A stored member gets the upgrade label containing "神豪", which later sends the
                // click to HeartBRechargeActivity with type "神豪" instead of "type".
                if (is_member.equals("1")) {

                    qq_tv.setText("开通神豪会员,永久解锁所有功能及权限");

                } else {
                    qq_tv.setText("开通会员，免费聊天并查看微信、QQ");

                }
                num_tv.setText("可用微信QQ次数：" + num + "次");
            }
        } else {
            if (is_member.equals("1")) {
                qq_tv.setText("开通神豪会员,永久解锁所有功能及权限");
                pay_layout.setVisibility(View.VISIBLE);
            } else {
                qq_tv.setText("开通会员，免费聊天并查看微信、QQ");

            }
            price_layout.setVisibility(View.VISIBLE);
            sy_layout.setVisibility(View.VISIBLE);
            num_layout.setVisibility(View.GONE);
            price_tv.setText(text);
            // cz_tv gets its top-up handler only in this branch; when num is positive this class
            // gives it no handler.
            cz_tv.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, Top_Uping_Activity.class));
                dismiss();
            });
        }


        tishi_tv = view.findViewById(R.id.tishi_tv);
        // The balance line is shown in every branch, with user_gold appended unchanged.
        tishi_tv.setText("钻石余额：" + user_gold);
        tishi_tv.setVisibility(View.VISIBLE);

        // The label is read at tap time. For example, the unlimited label "我是神豪会员..." also
        // contains "神豪", so that case sends type "神豪" as well.
        qq_tv.setOnClickListener(v -> {
            if (qq_tv.getText().toString().contains("神豪")) {
                mContext.startActivity(new Intent(mContext, HeartBRechargeActivity.class).putExtra("type", "神豪"));
            } else
                mContext.startActivity(new Intent(mContext, HeartBRechargeActivity.class).putExtra("type", "type"));
            dismiss();
        });
        close_iv.setOnClickListener(v -> {
            dismiss();
        });
        // A count tap always passes 1 and does not close the popup; the listener must be set
        // before the user taps.
        num_tv.setOnClickListener(v -> {
            tg_listener.Onclick(1);
        });
    }
    RelativeLayout pay_layout;
    TextView cz_tv;
    TextView price_tv;
    TextView title_tv;
    LinearLayout sy_layout;
    LinearLayout num_layout;
    LinearLayout price_layout;

    public interface Tg_Listener {
        void Onclick(int num);
    }
}
