/*
 * Full-screen popup of four feedback options: tapping one sends that label's current text to the
 * PopOnClick registered with setPopOnClick. The constructor does not show the window and no
 * handler dismisses it, so the caller shows it and closes it when notified.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class FeedBack_PopupWindows extends PopupWindow {
    TextView tv1, tv2, tv3, tv4;
    PopOnClick popOnClick;

    public FeedBack_PopupWindows(Context context, View parent) {
        super(context);
        init(context, parent);
    }

    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.feedback_popupwindows, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        tv1 = view.findViewById(R.id.tv_1);
        tv2 = view.findViewById(R.id.tv_2);
        tv3 = view.findViewById(R.id.tv_3);
        tv4 = view.findViewById(R.id.tv_4);

        // The text is read when the tap happens, so a label changed after construction is reported
        // with its new text.
        tv1.setOnClickListener(v -> {
            popOnClick.Onclick(tv1.getText().toString());
        });

        tv2.setOnClickListener(v -> {
            popOnClick.Onclick(tv2.getText().toString());
        });
        tv3.setOnClickListener(v -> {
            popOnClick.Onclick(tv3.getText().toString());
        });
        tv4.setOnClickListener(v -> {
            popOnClick.Onclick(tv4.getText().toString());
        });
    }

    public void setPopOnClick(PopOnClick popOnClick) {
        this.popOnClick = popOnClick;
    }

    /**
     * Receives the displayed text of the tapped option rather than an index.
     */
    public interface PopOnClick {
        void Onclick(String tag);
    }
}
