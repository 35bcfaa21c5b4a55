/*
 * Payment-method sheet that shows a price and a WeChat or Alipay choice, displayed at the bottom
 * of the parent during construction. The WeChat row is hidden unless a stored preference marks it
 * as available. The two check boxes act as a radio pair, and the pay button turns the checked box
 * into a code for Tg_Listener: 2 for WeChat, 1 for Alipay. With neither box checked it shows a
 * toast and stays open.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;

public class Login_Pay_Popwindows extends PopupWindow {

    RelativeLayout weichat_layout;
    RelativeLayout         pop_layout;
    ImageView close_tv;
    TextView price_tv;
    TextView pay_tv;
    CheckBox weichatCheck;
    CheckBox alipayCheck;
    Tg_Listener tg_listener;

    public void setTg_listener(Login_Pay_Popwindows.Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }

    public interface Tg_Listener {
        void Onclick(int type);

    }

    public Login_Pay_Popwindows(Context content, View parent, String price) {
        super(content);
        init(content, parent, price);
    }

    void init(Context mContext, View parent, String price) {
        View view = View.inflate(mContext, R.layout.login_pay_popwindows, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置窗口是否可点击
        this.setFocusable(true);
        //设置窗口是否点击外边消失
        this.setOutsideTouchable(true);
        //设置弹出的窗体可视
        this.setContentView(view);


        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        pop_layout = view.findViewById(R.id.pop_layout);
        close_tv = view.findViewById(R.id.close_tv);
        price_tv = view.findViewById(R.id.price_tv);
        weichatCheck = view.findViewById(R.id.weichat_check);
        pay_tv = view.findViewById(R.id.pay_tv);
        alipayCheck = view.findViewById(R.id.alipay_check);
        weichat_layout = view.findViewById(R.id.weichat_layout);
        // The price string is shown exactly as given after a yuan sign and a space, so "9.90"
        // becomes "¥ 9.90"; no formatting or validation happens here.
        price_tv.setText("¥ " + price);
        // The row stays visible only when the "has_wechat" preference equals "1"; an empty value
        // or any other value, such as "0", hides it.
        if (Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "has_wechat")) || !Tools.getSharedPreferencesValues(AppContext.applicationContext, "has_wechat").equals("1")) {
            weichat_layout.setVisibility(View.GONE);
        }
        weichatCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isPressed is true only for a user touch, so the programmatic setChecked calls
                // below, which fire the other box's listener, do nothing there and cannot loop.
                // Checking the tapped box again also stops a touch from clearing the current
                // choice.
                if (compoundButton.isPressed()) {
                    weichatCheck.setChecked(true);
                    alipayCheck.setChecked(false);
                }
            }
        });
        alipayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()) {
                    alipayCheck.setChecked(true);
                    weichatCheck.setChecked(false);
                }
            }
        });
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat is tested first; the toast branch is the only case that leaves the sheet
                // open for another try.
                if (weichatCheck.isChecked()) {
                    tg_listener.Onclick(2);
                    dismiss();
                } else {
                    if (alipayCheck.isChecked()) {
                        tg_listener.Onclick(1);
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "请选择支付方式！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
