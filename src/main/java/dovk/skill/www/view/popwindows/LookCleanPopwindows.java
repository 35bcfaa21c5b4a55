/*
 * Full-screen confirm-or-cancel sheet that is shown at the bottom of the parent while it is being
 * constructed. clean_tv calls SurveyPopListener and then closes the window; cancel_tv only closes
 * it.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dovk.skill.www.R;

public class LookCleanPopwindows extends PopupWindow {
    RelativeLayout pop_layout;
    TextView cancel_tv;
    TextView clean_tv;
    SurveyPopListener surveyPopListener;

    public void setSurveyPopListener(LookCleanPopwindows.SurveyPopListener surveyPopListener) {
        this.surveyPopListener = surveyPopListener;
    }

    public interface SurveyPopListener {
        void Onclick();
    }

    public LookCleanPopwindows(Context content, View parent) {
        super(content);
        init(content, parent);
    }

    void init(Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.lookcleanpopwindows, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置窗口是否可点击
        this.setFocusable(true);
        //设置窗口是否点击外边消失
        this.setOutsideTouchable(true);
        //设置弹出的窗体可视
        this.setContentView(view);


        // Must follow setContentView because showing needs the content; the views are still found
        // afterwards because the lookups go through the inflated view.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        pop_layout = view.findViewById(R.id.pop_layout);
        cancel_tv = view.findViewById(R.id.cancel_tv);
        clean_tv = view.findViewById(R.id.clean_tv);

        // The listener is called before dismiss and is invoked directly, so setSurveyPopListener
        // must be called right after construction.
        clean_tv.setOnClickListener(view1 -> {
            surveyPopListener.Onclick();
            dismiss();
        });
        cancel_tv.setOnClickListener(view1 -> dismiss());
    }

}
