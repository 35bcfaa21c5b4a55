/*
 * The constructor builds and shows a confirmation: tapping the backdrop or cancel_tv only
 * dismisses, while cancel_manage_tv dismisses and then calls the listener's Onclick.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import dovk.skill.www.R;

/**
 * Asks whether to take a room manager's role away, shown at the bottom of parent on construction.
 */
public class Framgent_Manage_Popwindows extends PopupWindow {
    /**
     * Must be set before cancel_manage_tv is tapped, because its handler calls the listener
     * directly.
     */
    CancleManngerListener cancleManngerListener;

    public Framgent_Manage_Popwindows(Context context, View parent) {
        super(context);
        init(context, parent);
    }

    public void setCancleManngerListener(CancleManngerListener cancleManngerListener) {
        this.cancleManngerListener = cancleManngerListener;
    }

    /**
     * Runs from the constructor, so the window is already on screen when the constructor returns,
     * before any listener is set.
     */
    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.popwindows_framgent_manage, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.manage_layout).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.cancel_manage_tv).setOnClickListener(v -> {
            // Dismissal comes before the callback, so the window is already closing when the
            // listener acts.
            dismiss();
            cancleManngerListener.Onclick();
        });
    }

    public interface CancleManngerListener {
        void Onclick();
    }
}
