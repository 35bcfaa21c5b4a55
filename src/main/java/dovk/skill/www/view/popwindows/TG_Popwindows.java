/*
 * Builds and shows a full-screen popup, anchored to the bottom, whose single action (the qq_tv
 * view) notifies Tg_Listener and then closes the window. The window is shown inside the
 * constructor, so the caller sets the listener on a window that is already visible. The listener
 * must be set before qq_tv is tapped, because the click calls it directly.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import dovk.skill.www.R;

public class TG_Popwindows extends PopupWindow {

    LinearLayout tg_p_layout;
    TextView qq_tv;

    Tg_Listener tg_listener;

    public TG_Popwindows(Context context, View view) {
        super(context);
        init(context, view);
    }

    void init(Context context, View view) {
        View v = View.inflate(context, R.layout.tg_popwindows, null);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(animation);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The empty background plus outside-touchable lets an outside tap or the back key dismiss
        // the window. No other close control is wired here.
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);

        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        tg_p_layout = v.findViewById(R.id.tg_p_layout);
        qq_tv = v.findViewById(R.id.qq_tv);
        qq_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tg_listener.Onclick();
                dismiss();
            }
        });

    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }

    public interface Tg_Listener {
        void Onclick();
    }

}
