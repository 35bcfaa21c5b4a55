/*
 * Full-screen popup with three numbered choices: tapping one of the labels sends 1, 2 or 3 to the
 * registered PopOnClick. Unlike the city variant there is no closing layout, so the window closes
 * only through outside touch, the back key or the caller. The constructor does not show it, so the
 * caller shows it, after calling setPopOnClick.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class Dt_Near_PopupWindows extends PopupWindow {
    TextView tv1, tv2, tv3;
    ImageView vip_iv;
    PopOnClick popOnClick;

    public Dt_Near_PopupWindows(Context context) {
        super(context);
        init(context);
    }

    void init(Context context) {
        View view = View.inflate(context, R.layout.dt_near_popupwindows, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        tv1 = view.findViewById(R.id.tv_1);
        vip_iv = view.findViewById(R.id.vip_iv);
        tv2 = view.findViewById(R.id.tv_2);
        tv3 = view.findViewById(R.id.tv_3);


        // None of these handlers dismisses the window; closing it after a choice is left to the
        // listener or the caller.
        tv1.setOnClickListener(v -> {
            popOnClick.Onclick(1);
        });

        tv2.setOnClickListener(v -> {
            popOnClick.Onclick(2);
        });

        tv3.setOnClickListener(v -> {
            popOnClick.Onclick(3);
        });

    }

    public void setPopOnClick(PopOnClick popOnClick) {
        this.popOnClick = popOnClick;
    }

    /**
     * tag is the fixed number of the tapped label, 1 for tv_1 through 3 for tv_3.
     */
    public interface PopOnClick {
        void Onclick(int tag);
    }
}
