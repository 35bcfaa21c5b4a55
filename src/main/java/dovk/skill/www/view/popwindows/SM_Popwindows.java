/*
 * Shows a full-screen popup with a caller-supplied text. Its only close control in the layout is
 * qq_tv; the back key and outside touches also close it.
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

public class SM_Popwindows extends PopupWindow {
    LinearLayout tg_p_layout;
    TextView content_tv;
    TextView qq_tv;

    public SM_Popwindows(Context mContext, View view, String s) {
        super(mContext);
        init(mContext, view, s);
    }

    void init(Context mContext, View parent, String content) {
        View view = View.inflate(mContext, R.layout.sm_popwindows, null);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 点back键和其他地方使其消失
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的View
        this.setContentView(view);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        tg_p_layout = (LinearLayout) view.findViewById(R.id.tg_p_layout);
        qq_tv = view.findViewById(R.id.qq_tv);
        content_tv = view.findViewById(R.id.content_tv);
        // Concatenating with "" turns a null content into the text "null" instead of throwing.
        content_tv.setText("" + content);
        // qq_tv only dismisses the popup; nothing is reported back to the caller.
        qq_tv.setOnClickListener(v -> {
            dismiss();
        });
    }
}
