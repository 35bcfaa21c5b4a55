/*
 * Builds and at once shows a full-screen popup, anchored at the bottom of parent, that reports
 * today's chat count and membership prompts. The constructor hands everything to init, which
 * inflates the layout, shows the window, reads the "is_member" preference into a tier, and then
 * fills pay_tv, num_tv and qq_tv from type, tier and num. A non-empty text replaces pay_tv last. A
 * qq_tv tap opens HeartBRechargeActivity, with an extra chosen from pay_tv's final text. A num_tv
 * tap either shows a toast or calls the listener given to setTg_listener, which must be set before
 * that tap.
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
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;

import java.util.Objects;

public class SkiillLxPopWiondow extends PopupWindow {

    RelativeLayout pop_layout, pay_layout;
    ImageView close_iv;
    TextView num_tv, qq_tv, pay_tv, tishi_tv, tishi1_tv;


    /**
     * Callback for num_tv taps when num is not zero; it stays null until setTg_listener is called.
     */
    Tg_Listener tg_listener;

    public SkiillLxPopWiondow(final Context mContext, View parent, final String head_url, int type, String name, String text, int num) {
        super(mContext);
        init(mContext, parent, head_url, type, name, text, num);
    }

    void init(final Context mContext, View parent, final String head_url, int type, final String name,final String text, int num) {
        // Tier stays -1 unless the stored "is_member" value is exactly "1" or "2".
        int member_type = -1;
        View view = View.inflate(mContext, R.layout.userlxpopwindow, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        pop_layout = (RelativeLayout) view.findViewById(R.id.pop_layout);
        num_tv = (TextView) view.findViewById(R.id.num_tv);
        qq_tv = (TextView) view.findViewById(R.id.qq_tv);
        pay_tv = (TextView) view.findViewById(R.id.pay_tv);
        close_iv = (ImageView) view.findViewById(R.id.close_iv);
        tishi_tv = (TextView) view.findViewById(R.id.tishi_tv);
        tishi1_tv = (TextView) view.findViewById(R.id.tishi1_tv);
        pay_layout = (RelativeLayout) view.findViewById(R.id.pay_layout);
        // The pay block is hidden in every case in this popup; no path below shows it again.
        pay_layout.setVisibility(View.GONE);
        // Objects.equals lets a missing (null) preference fall through to tier -1 instead of
        // throwing.
        if (Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext,"is_member"), "1")) {
            member_type = 1;
        }else if (Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext,"is_member"), "2")) {
            member_type = 2;
        }
        tishi1_tv.setVisibility(View.GONE);
        // Three branches: 1, 2, and any other value. They differ only when num is above 10000:
        // type 1 puts the unlimited text in pay_tv and hides qq_tv, type 2 changes pay_tv but
        // leaves qq_tv with its layout text, and the rest put that text in qq_tv.
        if (type == 1) {
            if (member_type == 1) {
                pay_tv.setText("开通神豪会员，永久解锁平台所有功能及权限");
            }else if (member_type == 2) {
                pay_tv.setText("续费会员，免费聊天（所有人）");
            }else {
                pay_tv.setText("开通会员，免费聊天并查看微信、QQ");
            }

            // Counts above 10000 are shown as unlimited. For example, 10001 shows the unlimited
            // line, while 10000 shows "今日可用聊天次数：10000次".
            if (num>10000){
                pay_tv.setText("我是神豪会员,永久解锁所有功能及权限");
                num_tv.setText("可用聊天次数：无限次");
                qq_tv.setVisibility(View.GONE);
            }else {
                num_tv.setText("今日可用聊天次数：" + num + "次");
                if (member_type == 1) {
                    qq_tv.setText("开通神豪会员,永久解锁所有功能及权限");
                }else {
                    qq_tv.setText("开通会员，免费聊天并查看微信、QQ");
                }
            }

        } else if (type == 2) {
            if (member_type == 1) {
                pay_tv.setText("开通神豪会员，永久解锁所有功能及权限");
            }else if (member_type == 2) {
                pay_tv.setText("续费会员，免费聊天并查看微信QQ");
            }else {
                pay_tv.setText("开通会员，免费聊天并查看微信、QQ");
            }

            // qq_tv is left untouched here, so it keeps whatever text the layout gives it.
            if (num>10000){
                pay_tv.setText("我是神豪会员,永久解锁平台所有功能及权限");
                num_tv.setText("可用聊天次数：无限次");
            }else {
                num_tv.setText("今日可用聊天次数：" + num + "次");
                if (member_type == 1) {
                    qq_tv.setText("开通神豪会员,永久解锁所有功能及权限");
                }else {
                    qq_tv.setText("开通会员，免费聊天并查看微信、QQ");
                }

            }
        } else {
            if (member_type == 1) {
                pay_tv.setText("开通神豪会员，永久解锁所有功能及权限");
            }else if (member_type == 2) {
                pay_tv.setText("续费会员，免费聊天并查看微信QQ");
            }else {
                pay_tv.setText("开通会员，免费聊天并查看微信、QQ");
            }

            // Unlike the other branches, this one puts the unlimited message in qq_tv and leaves
            // the tier text in pay_tv.
            if (num>10000){
                num_tv.setText("可用聊天次数：无限次");
                qq_tv.setText("我是神豪会员,永久解锁平台所有功能及权限");
            }else {
                num_tv.setText("今日可用聊天次数：" + num + "次");
                if (member_type == 1) {
                    qq_tv.setText("开通神豪会员,永久解锁所有功能及权限");
                }else {
                    qq_tv.setText("开通会员，免费聊天并查看微信、QQ");
                }

            }
        }


        // This runs after every branch, so a non-empty text wins over any tier or count text.
        if(!Tools.isEmpty(text)) {
            pay_tv.setText(text);
        }

        // Navigation happens only when text is empty; with text, the tap only shows a toast. The
        // check on pay_tv reads its text at tap time, so an override text containing "神豪" also
        // picks the "神豪" extra.
        qq_tv.setOnClickListener(v -> {
            if (Tools.isEmpty(text)) {
                //成为会员
                if(pay_tv.getText().toString().contains("神豪")){
                    mContext.startActivity(new Intent(mContext, HeartBRechargeActivity.class).putExtra("type","神豪"));
                }else{
                    mContext.startActivity(new Intent(mContext, HeartBRechargeActivity.class).putExtra("type","type"));
                }
                dismiss();

            } else {
                Toast.makeText(mContext, "凌晨12点恢复会员特权次数", Toast.LENGTH_SHORT).show();
            }

        });

        close_iv.setOnClickListener(v -> dismiss());


        // member_type is reassigned above, so a lambda can only capture this effectively final
        // copy.
        int finalMember_type = member_type;
        num_tv.setOnClickListener(v -> {
            // Only exactly 0 shows a toast, and its wording depends on tier 1. Any other num,
            // including the unlimited values, goes to the listener.
            if(num == 0){
                //提示
                if(finalMember_type == 1){
                    Toast.makeText(mContext, "每日聊天、报名次数已用完", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(mContext, "赠送次数已用完,请开通会员", Toast.LENGTH_SHORT).show();
                }

            }else{
                tg_listener.Onclick();
            }
        });
    }


    /**
     * Callback with no arguments, fired from num_tv.
     */
    public interface Tg_Listener {

        abstract void Onclick();

    }

    /**
     * Replaces any earlier listener; the popup is already showing when this can be called, so it
     * must happen before the user taps num_tv.
     */
    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }


}
