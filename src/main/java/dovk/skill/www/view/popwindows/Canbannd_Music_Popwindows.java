/*
 * Builds and immediately shows a full-screen confirmation popup anchored to the bottom of the
 * given view, fading its content in. Tapping confirm_tv calls the registered TimeListListener and
 * then closes the popup. Tapping time_layout only closes it. The listener is kept in a field and
 * read only when confirm_tv is tapped, so it may be set after construction.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class Canbannd_Music_Popwindows extends PopupWindow {
    TextView confirm_tv;
    RelativeLayout time_layout;

    public Canbannd_Music_Popwindows(Context context,View v) {
        super(context);
        init(context,v);
    }

    public void setTimeListListener(TimeListListener timeListListener) {
        this.timeListListener = timeListListener;
    }

    TimeListListener timeListListener;
    /**
     * Runs once from the constructor. By the time it returns, the popup is already on screen with
     * both click handlers attached.
     */
    void init(Context context, View v){
        View view = View.inflate(context, R.layout.canbannd_musicpopwindows, null);
        ButterKnife.bind(this, view);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view.startAnimation(anim);
        // MATCH_PARENT in both directions makes the inflated layout cover the whole window, so
        // taps anywhere land on its views.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow needs a non-null background, together with setOutsideTouchable, to close on
        // outside touches and on Back.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // Shown before the views are looked up. Nothing is read back from them afterwards, so this
        // order is harmless.
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        confirm_tv = view.findViewById(R.id.confirm_tv);
        time_layout = view.findViewById(R.id.time_layout);
        time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setTimeListListener must have been called before this tap, because the listener
                // is used without a null check; the callback runs before the popup closes.
                timeListListener.onclick();
                dismiss();
            }
        });

    }
    public interface TimeListListener{
        void onclick();
    }
}
