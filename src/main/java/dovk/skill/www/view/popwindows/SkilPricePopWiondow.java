/*
 * Shows a full-screen bottom popup that asks the user to pay a diamond price to accept an order.
 * It also shows the balance and offers a top-up shortcut. The agree button calls the listener set
 * through setTg_listener and then closes the window. cz_tv opens Top_Uping_Activity and closes.
 * The close icon and pop_layout close the window without calling the listener.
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

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.user.Top_Uping_Activity;

public class SkilPricePopWiondow extends PopupWindow {

    RelativeLayout pop_layout;
    ImageView close_iv;
    TextView end_tv, continue_tv, online_tv, tishi_tv, price_tv, cz_tv;


    Tg_Listener tg_listener;

    public SkilPricePopWiondow(final Context mContext, View parent, String price, int types, String content, String money) {
        super(mContext);
        init(mContext, parent, price,types,content,money);
    }

    void init(final Context mContext, View parent, String price, int types, String content, String money) {
        View view = View.inflate(mContext, R.layout.skilpricepopwiondow, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        pop_layout = (RelativeLayout) view.findViewById(R.id.pop_layout);
        end_tv = (TextView) view.findViewById(R.id.end_tv);
        continue_tv = (TextView) view.findViewById(R.id.continue_tv);
        online_tv = (TextView) view.findViewById(R.id.online_tv);
        cz_tv = (TextView) view.findViewById(R.id.cz_tv);
        tishi_tv = (TextView) view.findViewById(R.id.tishi_tv);
        price_tv = (TextView) view.findViewById(R.id.price_tv);
        close_iv = (ImageView) view.findViewById(R.id.close_iv);
        close_iv.setOnClickListener(view1 -> dismiss());

        // The balance line replaces price_tv's layout text only when money is non-empty.
        if (!Tools.isEmpty(money)){
            price_tv.setText("钻石余额："+money);
        }

        continue_tv.setText("同意");
        // price is inserted as given. For example, "50" gives "需支付50钻石同意此订单".
        end_tv.setText("需支付"+price+"钻石同意此订单");

        // This is a plain dismiss, so tapping pop_layout never counts as agreeing.
        pop_layout.setOnClickListener(v -> dismiss());

        // The listener runs before dismiss and must already be set when the user agrees.
        continue_tv.setOnClickListener(v -> {
            tg_listener.Onclick();
            dismiss();
        });

        cz_tv.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, Top_Uping_Activity.class));
            dismiss();
        });
    }




    public interface Tg_Listener {

        abstract void Onclick();

    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }


}
