/*
 * Full-screen popup offering three numbered choices: tapping one of the three labels passes 1, 2
 * or 3 to the PopOnClick registered through setPopOnClick, and tapping dtw_layout closes the
 * window. The constructor only builds and wires the content, so the caller positions and shows it,
 * and must register the listener before the user can tap a choice.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class Dt_City_PopupWindows extends PopupWindow {
    TextView tv1, tv2, tv3;
    ImageView vip_iv;
    RelativeLayout dtw_layout;
    PopOnClick popOnClick;

    public Dt_City_PopupWindows(Context context) {
        super(context);
        init(context);
    }

    void init(Context context) {
        View view = View.inflate(context, R.layout.dt_city_popupwindows, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // An empty background drawable is set so the outside-touch and back-key dismissal set just
        // after it take effect on platform versions that ignore them when the background is null.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // The fields are assigned here by explicit lookup, so they hold the views whatever the
        // ButterKnife.bind call above did.
        tv1 = view.findViewById(R.id.tv_1);
        vip_iv = view.findViewById(R.id.vip_iv);
        tv2 = view.findViewById(R.id.tv_2);
        dtw_layout = view.findViewById(R.id.dtw_layout);
        tv3 = view.findViewById(R.id.tv_3);


        // The listener is read when the tap happens, so setPopOnClick can be called any time after
        // construction but before the first tap.
        tv1.setOnClickListener(v -> {
            popOnClick.Onclick(1);
        });

        tv2.setOnClickListener(v -> {
            popOnClick.Onclick(2);
        });

        tv3.setOnClickListener(v -> {
            popOnClick.Onclick(3);
        });

        // Tapping dtw_layout closes the window without notifying the listener.
        dtw_layout.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setPopOnClick(PopOnClick popOnClick) {
        this.popOnClick = popOnClick;
    }

    public interface PopOnClick {
        void Onclick(int tag);
    }
}
