/*
 * Builds a full-screen popup, anchored to the bottom, whose text depends on Step and on s, and
 * which offers two actions. jin_tv reports 2 to Tg_Listener and closes; pay_tv only closes. The
 * window is visible from construction, so the listener must be set before jin_tv is tapped.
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

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;

public class TrueRePopWiondow extends PopupWindow {

    TextView jin_tv, pay_tv, true_tv, text1;


    RelativeLayout pop_layout;

    Tg_Listener tg_listener;

    public TrueRePopWiondow(Context context, View view, int Step, String s) {
        super(context);
        init(context, view, Step, s);
    }

    void init(Context context, View view, int Step, String s) {
        View v = View.inflate(context, R.layout.truerepopwiondow, null);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(animation);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);

        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop_layout = v.findViewById(R.id.pop_layout);
        jin_tv = v.findViewById(R.id.jin_tv);
        pay_tv = v.findViewById(R.id.pay_tv);
        text1 = v.findViewById(R.id.text1);
        true_tv = v.findViewById(R.id.true_tv);

         // When s is empty, true_tv keeps its layout text; otherwise s is wrapped into a sentence.
         if(!Tools.isEmpty(s))  {
             true_tv.setText("(审核通过后方可"+s+")");
         }

        // swallow clicks on the background without closing
        pop_layout.setOnClickListener(view1 -> {

        });


        // The value passed is the constant 2, not the Step argument, so the receiver cannot tell
        // from it which Step the window was opened with.
        jin_tv.setOnClickListener(view1 -> {
            tg_listener.Onclick(2);
            dismiss();
        });

        // Only Step 2 replaces text1; any other value leaves the layout's default headline.
        if (Step == 2) {
            text1.setText("真人审核中，请耐心等待");
        }

        pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }

    public interface Tg_Listener {
        void Onclick(int Step);
    }

}
