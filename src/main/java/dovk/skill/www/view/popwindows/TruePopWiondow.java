/*
 * Builds a full-screen popup, anchored to the bottom, with one action, login_tv, that reports to
 * Tg_Listener and then closes. The constructor already shows the window, so setTg_listener is
 * called afterwards. It must be called before login_tv is tapped, because the click calls the
 * listener directly.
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

public class TruePopWiondow extends PopupWindow {

    TextView login_tv;

    Tg_Listener tg_listener;

    public TruePopWiondow(Context context, View view) {
        super(context);
        init(context, view);
    }

    void init(Context context, View view) {
        View v = View.inflate(context, R.layout.truepopwiondow, null);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(animation);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        // Outside taps and the back key close the window without calling the listener.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);

        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        login_tv = v.findViewById(R.id.login_tv);

        // The listener runs before dismiss, so the caller's action runs while this window is still
        // showing.
        login_tv.setOnClickListener(new View.OnClickListener() {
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
