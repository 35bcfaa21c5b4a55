/*
 * Bottom-anchored confirmation popup that shows itself when constructed. The OK label and the
 * close icon both call FSPopListener.onclick, so the two actions cannot be told apart.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class FeedBack_Success_Popwindows extends PopupWindow {
    ImageView close_iv;
    FSPopListener fsPopListener;
    TextView ok_tv;

    public FeedBack_Success_Popwindows(Context context, View parent) {
        super(context);
        init(context, parent);
    }

    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.feedback_success_popwindows, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        close_iv = view.findViewById(R.id.close_iv);
        ok_tv = view.findViewById(R.id.ok_tv);

        // Neither handler dismisses the window, so closing it is up to the listener. The listener
        // must be set before either view is tapped.
        ok_tv.setOnClickListener(v -> {
            fsPopListener.onclick();
        });
        close_iv.setOnClickListener(v -> {
            fsPopListener.onclick();
        });
    }

    /**
     * Can be set after construction even though the window is already showing, because the
     * handlers read the field only when tapped.
     */
    public void setFsPopListener(FSPopListener fsPopListener) {
        this.fsPopListener = fsPopListener;
    }

    public interface FSPopListener {
        void onclick();
    }
}
