/*
 * Builds a full-screen popup, anchored to the bottom, that displays a price string supplied by the
 * caller and closes from its close icon. There is no listener, and the window is shown inside the
 * constructor. The exits are close_iv, an outside tap, or the back key; the last two work because
 * of the empty background and the outside-touchable setting.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import dovk.skill.www.R;

public class Task_Popwindows extends PopupWindow {

    LinearLayout tg_p_layout;
    TextView price_tv;
    ImageView close_iv;

    public Task_Popwindows(Context context, View view, String Price) {
        super(context);
        init(context, view, Price);
    }

    void init(Context context, View view, String Price) {
        View v = View.inflate(context, R.layout.task_popwindows, null);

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

        tg_p_layout = v.findViewById(R.id.tg_p_layout);
        close_iv = v.findViewById(R.id.close_iv);
        price_tv = v.findViewById(R.id.price_tv);
        // Price is shown exactly as passed, with no formatting or unit added, so the caller
        // supplies the final display text.
        price_tv.setText(Price);
        // The cast fixes the lambda's type as View.OnClickListener explicitly.
        close_iv.setOnClickListener((View.OnClickListener) view1 -> {
            dismiss();
        });

    }


}
