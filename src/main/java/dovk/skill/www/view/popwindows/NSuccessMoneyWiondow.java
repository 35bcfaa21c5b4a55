/*
 * Shows a full-screen purchase-success notice built on the same startimoopwiondow layout that
 * NoMoneyWiondow uses, overwriting its texts so it reads as a confirmation. Construction alone
 * displays it. init inflates, fades in, fills the screen and shows the popup at the bottom of the
 * anchor view's window, then hooks up dismissal.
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

import dovk.skill.www.R;

public class NSuccessMoneyWiondow extends PopupWindow {
    RelativeLayout pop_layout;
    TextView add_friend_tv, create_chat_tv, confirm_tv;


    public NSuccessMoneyWiondow(Context context, View view) {
        super(context);
        init(context, view);
    }

    void init(Context context, View view) {
        View view_inflate = View.inflate(context, R.layout.startimoopwiondow, null);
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
        add_friend_tv = view_inflate.findViewById(R.id.add_friend_tv);
        create_chat_tv = view_inflate.findViewById(R.id.create_chat_tv);
        confirm_tv = view_inflate.findViewById(R.id.confirm_tv);
        // The layout's message and button texts are replaced with a purchase-success message and
        // an OK label, so the layout's default texts never appear in this popup.
        create_chat_tv.setText("购买成功！");
        add_friend_tv.setText("确定");
        // Tapping the backdrop, the confirm text or the relabelled button all do the same thing:
        // they close the popup without reporting anything back to the caller.
        pop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        add_friend_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
