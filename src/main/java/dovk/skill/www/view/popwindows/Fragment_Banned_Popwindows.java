/*
 * Bottom-anchored notice popup, shown from the constructor, with two actions: confirm_tv closes it
 * and relieve_tv calls CancelBlackListener.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class Fragment_Banned_Popwindows extends PopupWindow {
    TextView confirm_tv, relieve_tv;
    CancelBlackListener cancelBlackListener;
    public Fragment_Banned_Popwindows(Context context, View parent) {
        super(context);
        init(context, parent);
    }

    /**
     * The handlers read this field only when tapped, so it may be set after the constructor has
     * already shown the window.
     */
    public void setCancelBlackListener(CancelBlackListener cancelBlackListener) {
        this.cancelBlackListener = cancelBlackListener;
    }

    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.popwindows_ffagment_banned, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // The window appears before the views are looked up; the click handlers are attached right
        // after, while it is already on screen.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        confirm_tv = view.findViewById(R.id.confirm_tv);
        relieve_tv = view.findViewById(R.id.relieve_tv);

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This handler leaves the window open, so the listener decides whether to dismiss it. It
        // must be registered before relieve_tv is tapped.
        relieve_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelBlackListener.Onclick();
            }
        });
    }

    public interface CancelBlackListener {
        void Onclick();
    }
}
