/*
 * Full-screen bottom popup that shows a block of HTML-formatted text passed in by the caller. It
 * closes when qq_tv is tapped, is shown from init during construction and reports nothing back.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import dovk.skill.www.R;

//弹框
public class Web_Popwindows extends PopupWindow {
    TextView qq_tv;
    LinearLayout tg_p_layout;
    TextView content_tv;
    /**
     * url is parsed as HTML markup and shown as styled text in content_tv; it is not loaded as a
     * page.
     */
    public Web_Popwindows(Context context, View parent, String url) {
        super(context);
        init(context, parent,url);
    }

    void init(Context context, View parent, String url) {
        View view = View.inflate(context, R.layout.web_popwindows, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        tg_p_layout = view.findViewById(R.id.tg_p_layout);
        qq_tv = view.findViewById(R.id.qq_tv);
        content_tv = view.findViewById(R.id.content_tv);
        // The single-argument Html.fromHtml turns supported tags such as <b> or <br> into text
        // spans before the result is shown.
        Spanned spanned=Html.fromHtml(url);
        content_tv.setText(spanned);
        qq_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



    }

}
