/*
 * Lets the user choose a payment method for a gift in a full-screen popup at the bottom of the
 * screen. Tapping alipay_tv reports 1 and tapping weichat_tv reports 2 through
 * PayStyleListener.Onclick, and then the window closes. confirm_tv and mic_pay_layout both close
 * the window without reporting anything. weichat_tv is shown only when the shared preference
 * "has_wechat" is exactly "1". The window is shown during construction, so setPayStyleListener
 * must be called before either option is tapped.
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

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;

public class Conversation_Gift_Pay_Popwindosw extends PopupWindow {


    TextView confirm_tv;
    TextView weichat_tv;
    RelativeLayout mic_pay_layout;
    TextView alipay_tv;
    /**
     * Both payment handlers call this directly, so it must be set before the user picks an option.
     */
    PayStyleListener payStyleListener;

    public Conversation_Gift_Pay_Popwindosw(Context mContext, View parent){
        super(mContext);
        init(mContext,parent);
    }

    public void setPayStyleListener(PayStyleListener payStyleListener) {
        this.payStyleListener = payStyleListener;
    }

    void init(Context mContext,View parent){


        View view= View.inflate(mContext,R.layout.conversation_gift_pay_popwindows,null);
        ButterKnife.bind(this,view);
        Animation animation= AnimationUtils.loadAnimation(mContext,R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.showAtLocation(parent, Gravity.BOTTOM,0, 0);

        confirm_tv=view.findViewById(R.id.confirm_tv);
        weichat_tv=view.findViewById(R.id.weichat_tv);
        mic_pay_layout=view.findViewById(R.id.mic_pay_layout);
        alipay_tv=view.findViewById(R.id.alipay_tv);


        alipay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付宝支付
                payStyleListener.Onclick(1);
                // The callback runs before dismiss, so the listener acts while the popup is still
                // showing.
                dismiss();
            }
        });

        weichat_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信支付
                payStyleListener.Onclick(2);
                dismiss();
            }
        });

        // The value is read from application-wide shared preferences. Any value other than exactly
        // "1", such as "0" or "true", hides the option.
        String has_wechat=Tools.getSharedPreferencesValues(AppContext.applicationContext,"has_wechat");
        if (!has_wechat.equals("1")){
            weichat_tv.setVisibility(View.GONE);
        }



        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        // Tapping this area closes the window without a callback, just like confirm_tv.
        mic_pay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    /**
     * payStyle is 1 from alipay_tv and 2 from weichat_tv. This class sends no other value.
     */
    public interface PayStyleListener{
        void Onclick(int payStyle);
    }
}
