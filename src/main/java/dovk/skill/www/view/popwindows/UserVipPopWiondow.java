/*
 * Shows the remaining member unlock count on pay_tv, which also works as the button that uses an
 * unlock. With num above 0, a tap calls Tg_Listener and closes the window. With num 0 or below, a
 * tap shows a toast and leaves the popup open. tomorrow_pv_num only selects the label's wording;
 * its value is never displayed.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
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

public class UserVipPopWiondow extends PopupWindow {


    RelativeLayout pop_layout;
    TextView pay_tv;
    ImageView close_iv;
    Tg_Listener tg_listener;

    public void setTg_listener(Tg_Listener mlistener) {
        this.tg_listener = mlistener;
    }

    public UserVipPopWiondow(Context mContext, View parent, int num, String tomorrow_pv_num) {
        super(mContext);
        init(mContext, parent, num, tomorrow_pv_num);
    }

    void init(Context mContext, View parent, int num, String tomorrow_pv_num) {
        View view = View.inflate(mContext, R.layout.uservippopwindow, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);


        pop_layout = view.findViewById(R.id.pop_layout);
        pay_tv = view.findViewById(R.id.pay_tv);
        close_iv = view.findViewById(R.id.close_iv);
        user_tv = view.findViewById(R.id.user_tv);

        // Example: num 3 with a non-empty tomorrow_pv_num gives "今日解锁聊天报名、微信QQ次数：3次"; an empty one
        // gives the shorter "解锁微信、QQ次数：3次".
        if (!Tools.isEmpty(tomorrow_pv_num)) {
            pay_tv.setText("今日解锁聊天报名、微信QQ次数：" + num + "次");
        } else {
            pay_tv.setText("解锁微信、QQ次数：" + num + "次");
        }

        close_iv.setOnClickListener(v -> {
            dismiss();
        });
        pay_tv.setOnClickListener(v -> {
            // num is the value captured at construction, and it is not updated by taps. num 0
            // shows "今日会员特权次数已用完" and keeps the window open; num 1 calls the listener, which must
            // already be set, and then dismisses.
            if (num <= 0) {
                Toast.makeText(mContext, "今日会员特权次数已用完", Toast.LENGTH_SHORT).show();
            } else {
                tg_listener.Onclick();
                dismiss();
            }

        });
    }
    TextView user_tv;

    public interface Tg_Listener {
        void Onclick();
    }
}
