/*
 * Full-screen two-choice sheet that is shown at the bottom of the parent as soon as it is built.
 * qq_tv and no_tv each report a fixed code to Tg_Listener and then close the window: 1 for qq_tv,
 * 2 for no_tv. The owner tells the two choices apart only by that integer.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import dovk.skill.www.R;

public class LogPopWiondows extends PopupWindow {

    LinearLayout tg_p_layout;
    TextView qq_tv;
    TextView t_tv;
    TextView no_tv;
    Tg_Listener tg_listener;
    public void setTg_listener(LogPopWiondows.Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }
    public interface Tg_Listener {
        void Onclick(int type);

    }
    public LogPopWiondows(Context content, View parent) {
        super(content);
        init(content, parent);
    }
    void init(Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.logpopwiondows, null);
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


        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        tg_p_layout = view.findViewById(R.id.tg_p_layout);
        qq_tv = view.findViewById(R.id.qq_tv);
        t_tv = view.findViewById(R.id.t_tv);
        no_tv = view.findViewById(R.id.no_tv);
        // The listener is invoked directly, so setTg_listener has to be called right after
        // construction, before the user can tap.
        qq_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        tg_listener.Onclick(1);
                        dismiss();
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tg_listener.Onclick(2);
                dismiss();
            }
        });
    }
}
