/*
 * Shows a full-screen popup about spending diamonds to unlock a WeChat or QQ contact, with a path
 * to buy the 神豪 membership. init picks the texts from num_type. A positive count goes into num_tv,
 * and above 10000 it reads as unlimited and the buy button is hidden; zero or less shows the
 * per-unlock price in qq_tv instead. Tapping qq_tv hands control back to the caller through
 * Tg_Listener. Tapping pay_tv opens HeartBRechargeActivity with a type extra chosen from the
 * button text.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;

import java.util.Objects;

/**
 * 多种形式的弹窗
 */
public class NoMoneyQQPopWiondow extends PopupWindow {
    RelativeLayout pop_layout;
    LinearLayout num_layout, sy_layout, price_layout;
    TextView num_tv, tishi_tv, tishi1_tv, title_tv, qq_tv, pay_tv;
    ImageView close_iv;
    /**
     * Set through setTg_listener after construction; it must be set before qq_tv is tapped,
     * because that click calls it without a null check.
     */
    Tg_Listener tg_listener;

    /**
     * @param type    wx,QQ
     */
    public NoMoneyQQPopWiondow(Context context, View view, String type, String num, int num_type, String tishi) {
        super(context);
        init(context, view, type, num, num_type, tishi);
    }

    void init(Context context, View view, String type, String num, int num_type, String tishi) {
        View view_inflate = View.inflate(context, R.layout.nomoneyqqpopwiondow, null);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view_inflate.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view_inflate);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop_layout = view_inflate.findViewById(R.id.pop_layout);
        qq_tv = view_inflate.findViewById(R.id.qq_tv);
        pay_tv = view_inflate.findViewById(R.id.pay_tv);
        num_tv = view_inflate.findViewById(R.id.num_tv);
        close_iv = view_inflate.findViewById(R.id.close_iv);
        tishi1_tv = view_inflate.findViewById(R.id.tishi1_tv);
        title_tv = view_inflate.findViewById(R.id.title_tv);
        Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1");
        title_tv.setText("解锁微信、QQ需消耗");
        // Example: num_type 20000 shows unlimited and hides pay_tv, and num_type 5 shows 5.
        // num_type 0 with type wx and num 30 labels qq_tv as unlocking WeChat for 30 diamonds. Any
        // type other than wx, including QQ, gets the QQ wording, and a null type throws here.
        if (num_type > 0) {
            if (num_type > 10000) {
                num_tv.setText("无限");
                pay_tv.setVisibility(View.GONE);
            } else {
                num_tv.setText(num_type + "");
                pay_tv.setText("开通神豪会员,无限解锁微信.QQ");
            }
        } else {
            if (type.equals("wx")) {
                qq_tv.setText("解锁微信（" + num + "钻）");
            } else {
                qq_tv.setText("解锁QQ（" + num + "钻）");
            }
            pay_tv.setText("开通神豪会员,无限解锁微信.QQ");
        }
        tishi_tv = view_inflate.findViewById(R.id.tishi_tv);
        // tishi is shown in parentheses as the current balance, so the caller passes it already
        // formatted.
        tishi_tv.setText("（当前余额：" + tishi + "）");
        tishi_tv.setVisibility(View.VISIBLE);
        pay_tv.setOnClickListener(v -> {
            // The type extra is 神豪 when the button text mentions that membership, and the literal
            // string type otherwise.
            if (pay_tv.getText().toString().contains("神豪")) {
                context.startActivity(new Intent(context, HeartBRechargeActivity.class).putExtra("type", "神豪"));
            } else {
                context.startActivity(new Intent(context, HeartBRechargeActivity.class).putExtra("type", "type"));
            }
            dismiss();
        });
        close_iv.setOnClickListener(v -> {
            dismiss();
        });
        qq_tv.setOnClickListener(v -> {
            tg_listener.Onclick(1);
        });
    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }

    /**
     * 自定义监听
     */
    public interface Tg_Listener {
        void Onclick(int type);
    }

}
