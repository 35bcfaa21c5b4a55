/*
 * Shows a full-screen confirm/cancel popup from popwindows_cancel at the bottom of an anchor view
 * when constructed. Its message text can be replaced through setContent. Confirm invokes
 * CancleInterface.cancleOnclick and then closes the popup, while cancel_tv only closes it. All
 * views are looked up in init, which the constructor runs, so every public method works right
 * after construction.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class Cancel_Decided_Popwindows extends PopupWindow {

    TextView cancel_tv;
    TextView confirm_tv;
    TextView chancel_tv;
    CancleInterface cancleInterface;

    public void setCancleInterface(CancleInterface cancleInterface) {
        this.cancleInterface = cancleInterface;
    }

    /**
     * chancel_tv is assigned in init, which the constructor already ran, so this can be called any
     * time after construction to replace the shown text.
     */
    public void setContent(String content){
        chancel_tv.setText(content);
    }
    public Cancel_Decided_Popwindows(Context context, View view) {
        super(context);
        init(context,view);
    }

    void init(Context context,View view){
        View v = View.inflate(context, R.layout.popwindows_cancel,null);
        ButterKnife.bind(this,v);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(anim);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
        showAtLocation(view, Gravity.BOTTOM,0,0);
        // Of the three views, chancel_tv only displays text; the other two are the buttons wired
        // below.
        cancel_tv = v.findViewById(R.id.cancel_tv);
        chancel_tv = v.findViewById(R.id.chancel_tv);
        confirm_tv = v.findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, and setCancleInterface must have been called
                // before this tap.
                cancleInterface.cancleOnclick();
                dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes without notifying the interface.
                dismiss();
            }
        });
    }

    public interface CancleInterface{
        void cancleOnclick();
    }
}
