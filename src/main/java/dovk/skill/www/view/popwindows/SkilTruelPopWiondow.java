/*
 * Shows a full-screen bottom confirmation popup with the number of sign-ups left today. Confirming
 * calls the listener set through setTg_listener and then closes. Cancel or a tap on pop_layout
 * only closes.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dovk.skill.www.R;

public class SkilTruelPopWiondow extends PopupWindow {

    RelativeLayout pop_layout;
    TextView end_tv, continue_tv, chancel_tv;


    Tg_Listener tg_listener;

    public SkilTruelPopWiondow(final Context mContext, View parent, int num) {
        super(mContext);
        init(mContext, parent, num);
    }

    void init(final Context mContext, View parent, int num) {
        View view = View.inflate(mContext, R.layout.skiltruelpopwiondow, null);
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
        chancel_tv = (TextView) view.findViewById(R.id.chancel_tv);
        continue_tv = (TextView) view.findViewById(R.id.continue_tv);
        // num is shown as given, with no range check. For example, 2 gives "当天报名次数还剩2次", and 0 is
        // shown the same way.
        end_tv.setText("当天报名次数还剩"+num+"次");

        pop_layout.setOnClickListener(v -> dismiss());

        // The callback fires before dismiss, and a listener must be set before the user confirms.
        continue_tv.setOnClickListener(v -> {
            tg_listener.Onclick();
            dismiss();
        });

        chancel_tv.setOnClickListener(v -> dismiss());
    }




    public interface Tg_Listener {

        abstract void Onclick();

    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }


}
