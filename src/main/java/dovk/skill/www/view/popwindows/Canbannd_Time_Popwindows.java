/*
 * Shows a full-screen popup from the canbannd_time_popwindows layout over the bottom of an anchor
 * view as soon as it is constructed. Confirming notifies a TimeListListener and closes the window;
 * tapping the time_layout area closes it without any callback. The whole setup happens in init, so
 * callers only create the popup and register the listener.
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

public class Canbannd_Time_Popwindows extends PopupWindow {
    TextView confirm_tv;
    RelativeLayout time_layout;

    public Canbannd_Time_Popwindows(Context context,View v) {
        super(context);
        init(context,v);
    }

    public void setTimeListListener(TimeListListener timeListListener) {
        this.timeListListener = timeListListener;
    }

    TimeListListener timeListListener;
    void init(Context context, View v){
        View view = View.inflate(context, R.layout.canbannd_time_popwindows, null);
        // ButterKnife binding runs here, but every field is then assigned explicitly with
        // findViewById below.
        ButterKnife.bind(this, view);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view.startAnimation(anim);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        // A focusable popup takes key events, so Back reaches this window, and the background set
        // above lets it close on Back.
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        confirm_tv = view.findViewById(R.id.confirm_tv);
        time_layout = view.findViewById(R.id.time_layout);
        // Tapping this area closes the popup with no callback, which is how the user backs out.
        time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must already be set, because it is called without a null check. It
                // fires before dismiss, so it still sees the popup as showing.
                timeListListener.onclick();
                dismiss();
            }
        });

    }
    public interface TimeListListener{
        void onclick();
    }
}
