/*
 * Shows a full-screen popup at the bottom that displays the given domain text, with a confirm
 * button that closes it and then notifies MainListerner. The qq_layout area also closes the popup,
 * but only when is_pay is not 1. With is_pay equal to 1, that area gets no click handler here.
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

/**
 * Description: 动画弹出窗口
 */
public class MainPopWindows extends PopupWindow {
    TextView qq_tv, domain_tv, commit_tv;
    LinearLayout qq_layout;
    MainListerner mainListerner;


    public MainPopWindows(Context mContext, View parent, String domain, int is_pay) {
        super(mContext);
        init(mContext, parent, domain, is_pay);
    }


    void init(final Context mContext, View parent, String domain, int is_pay) {
        View view = View.inflate(mContext, R.layout.mainpopwindows, null);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The window is left unfocusable and outside touches do not dismiss it; focus is requested
        // on the content view instead.
        setFocusable(false);
        setOutsideTouchable(false);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        qq_layout = view.findViewById(R.id.qq_layout);
        qq_tv = view.findViewById(R.id.qq_tv);
        domain_tv = view.findViewById(R.id.domain_tv);
        commit_tv = view.findViewById(R.id.commit_tv);
        domain_tv.setText(domain);
        if (is_pay != 1) {

            qq_layout.setOnClickListener(view1 -> MainPopWindows.this.dismiss());
        }

        commit_tv.setOnClickListener(view12 -> {
            // Dismisses before calling the listener, so the callback runs with the popup already
            // closed. setMainListerner must be called before this button is tapped.
            MainPopWindows.this.dismiss();
            mainListerner.Onclick();
        });


    }

    public void setMainListerner(MainListerner mainListerner) {
        this.mainListerner = mainListerner;
    }

    public interface MainListerner {
        void Onclick();
    }
}
