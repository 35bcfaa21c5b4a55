/*
 * Shows a full-screen bottom popup about unlocking a WeChat or QQ contact, in one of two modes
 * picked by num. When num is positive, it shows the remaining unlock count. Otherwise it shows the
 * price and a top-up button that opens Top_Uping_Activity. init reads "is_member" (only "1"
 * counts) and sets the heading from title. It then fills the chosen mode and always shows the
 * diamond balance. A pay_tv tap opens HeartBRechargeActivity with an extra taken from pay_tv's
 * text. A qq_tv tap calls the listener with 1.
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

public class SkiillNoNumPopWiondow extends PopupWindow {

    RelativeLayout pop_layout;
    ImageView close_iv;
    TextView num_tv, qq_tv, pay_tv, tishi_tv, tishi1_tv, price_tv, sy_tv, title_tv, cz_tv;
    LinearLayout price_layout, sy_layout, num_layout;

    Tg_Listener tg_listener;

    public SkiillNoNumPopWiondow(final Context mContext, View parent, String title, String price, int num, String money) {
        super(mContext);
        init(mContext, parent, title,price,num,money);
    }

    void init(final Context mContext, View parent, String title, String price, int num, String money) {
        // Tier stays -1 unless "is_member" is exactly "1"; the value "2" is not told apart here.
        int member_type = -1;
        View view = View.inflate(mContext, R.layout.skiillnonumpopwiondow, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        pop_layout = (RelativeLayout) view.findViewById(R.id.pop_layout);
        qq_tv = (TextView) view.findViewById(R.id.qq_tv);
        price_layout = (LinearLayout) view.findViewById(R.id.price_layout);
        num_layout = (LinearLayout) view.findViewById(R.id.num_layout);
        sy_layout = (LinearLayout) view.findViewById(R.id.sy_layout);
        pay_tv = (TextView) view.findViewById(R.id.pay_tv);
        num_tv = (TextView) view.findViewById(R.id.num_tv);
        sy_tv = (TextView) view.findViewById(R.id.sy_tv);
        close_iv = (ImageView) view.findViewById(R.id.close_iv);
        tishi1_tv = (TextView) view.findViewById(R.id.tishi1_tv);
        title_tv = (TextView) view.findViewById(R.id.title_tv);
        price_tv = (TextView) view.findViewById(R.id.price_tv);
        cz_tv = (TextView) view.findViewById(R.id.cz_tv);
        if (Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext,"is_member"), "1")) {
            member_type = 1;
        }

        // title must be non-null, because equals is called on it. Values other than "wx" and "qq"
        // leave the layout's heading texts in place.
        if (title.equals("wx")){
            title_tv.setText("解锁微信需消耗");
            sy_tv.setText("剩余解锁微信次数：");
        } else if (title.equals("qq")){
            title_tv.setText("解锁QQ需消耗");
            sy_tv.setText("剩余解锁QQ次数：");
        }

        // In count mode the price and balance rows are hidden. For example, num 3 shows "3次", and
        // num 20000 shows "无限" and hides pay_tv.
        if (num>0){
            price_layout.setVisibility(View.GONE);
            sy_layout.setVisibility(View.GONE);
            if (num>10000){
                num_tv.setText("无限");
                pay_tv.setVisibility(View.GONE);
            }else {
                num_tv.setText(num+"次");
                pay_tv.setText("开通神豪会员,永久解锁所有功能及权限");
            }
        }else {
            // Non-tier-1 users keep the layout's default pay_tv text in price mode.
            if (member_type == 1) {
                pay_tv.setText("开通神豪会员,永久解锁所有功能及权限");
            }
            price_layout.setVisibility(View.VISIBLE);
            sy_layout.setVisibility(View.VISIBLE);
            num_layout.setVisibility(View.GONE);
            price_tv.setText(price);
            // The top-up tap is only wired in price mode. In count mode, cz_tv gets no listener
            // from this code.
            cz_tv.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, Top_Uping_Activity.class));
                dismiss();
            });
        }

        // The balance line is shown in both modes. money is concatenated as given, so a null shows
        // "钻石余额：null".
        tishi_tv = (TextView) view.findViewById(R.id.tishi_tv);
        tishi_tv.setText("钻石余额："+money);
        tishi_tv.setVisibility(View.VISIBLE);


        // The extra is chosen from pay_tv's current text, so the "神豪" wording set above selects
        // the "神豪" extra.
        pay_tv.setOnClickListener(v -> {
            if(pay_tv.getText().toString().contains("神豪")){
                mContext.startActivity(new Intent(mContext, HeartBRechargeActivity.class).putExtra("type","神豪"));
            }else{
                mContext.startActivity(new Intent(mContext, HeartBRechargeActivity.class).putExtra("type","type"));
            }
            dismiss();
        });

        close_iv.setOnClickListener(v -> dismiss());

        // Always reports 1. A listener must be set before the user taps qq_tv.
        qq_tv.setOnClickListener(v -> tg_listener.Onclick(1));
    }




    public interface Tg_Listener {

        abstract void Onclick(int type);

    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }


}
