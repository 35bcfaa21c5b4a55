/*
 * Displays a full-screen popup from the newwevpopwiondow layout that offers no choice: a tap on
 * its background layout or on its image closes it. The constructor inflates the layout, fades it
 * in and shows it at the bottom of the anchor view's window in one step.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import dovk.skill.www.R;

public class NewWevPopWiondow extends PopupWindow {
    RelativeLayout pop_layout;
    ImageView iv;

    public NewWevPopWiondow(Context context, View view) {
        super(context);
        init(context, view);
    }

    void init(Context context, View view) {
        View view_inflate = View.inflate(context, R.layout.newwevpopwiondow, null);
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
        iv = view_inflate.findViewById(R.id.iv);

        // Both handlers only dismiss, so the popup reports nothing back and keeps no state after
        // it closes.
        pop_layout.setOnClickListener(v -> dismiss());
        iv.setOnClickListener(v -> {
            dismiss();
        });

    }

}
