/*
 * Shows a full-screen bottom popup with the content text and an optional jin_tv action. jin_tv
 * stays visible only when ye is -1, and tapping it calls the listener with 2 and then closes.
 * pay_tv and pop_layout only close the window.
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

public class SkillPopWiondow extends PopupWindow {

    RelativeLayout pop_layout;
    TextView jin_tv, pay_tv, text1;


    Tg_Listener tg_listener;

    public SkillPopWiondow(final Context mContext, View parent, int ye, String content) {
        super(mContext);
        init(mContext, parent, ye, content);
    }

    void init(final Context mContext, View parent, int ye, String content) {
        View view = View.inflate(mContext, R.layout.skillpopwiondow, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        pop_layout = (RelativeLayout) view.findViewById(R.id.pop_layout);
        jin_tv = (TextView) view.findViewById(R.id.jin_tv);
        pay_tv = (TextView) view.findViewById(R.id.pay_tv);
        text1 = (TextView) view.findViewById(R.id.text1);
        text1.setText(content);
        // Any ye other than -1 hides jin_tv. For example, ye 0 hides it, and -1 keeps it.
        if(ye != -1){
            jin_tv.setVisibility(View.GONE);
        }
        pop_layout.setOnClickListener(v -> {
            dismiss();
        });

        // Reports 2. A listener is needed only while jin_tv is visible, that is when ye is -1.
        jin_tv.setOnClickListener(v -> {
            tg_listener.Onclick(2);
            dismiss();
        });


        // pay_tv only closes the popup and never reaches the listener.
        pay_tv.setOnClickListener(v -> {
            dismiss();
        });
    }




    public interface Tg_Listener {

        abstract void Onclick(int type);

    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }


}
