/*
 * Shows a full-screen notice popup, anchored to the bottom, as soon as it is constructed, with one
 * acknowledgement view, know_tv, that only closes it. Nothing is reported back to the caller.
 * Besides know_tv, an outside tap or the back key also closes it, because of the empty background
 * and the outside-touchable setting.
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
import android.widget.TextView;

import dovk.skill.www.R;

public class TeenagerPopwiondows extends PopupWindow {

    TextView know_tv;

    public TeenagerPopwiondows(Context context, View view) {
        super(context);
        init(context, view);
    }

    void init(Context context, View view) {
        View v = View.inflate(context, R.layout.teenagerpopwiondows, null);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(animation);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);

        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        know_tv = v.findViewById(R.id.know_tv);

        // Acknowledging only dismisses; no state is recorded here.
        know_tv.setOnClickListener(view1 -> {
            dismiss();
        });


    }


}
