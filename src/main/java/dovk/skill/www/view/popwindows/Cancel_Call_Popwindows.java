/*
 * Presents a full-screen two-button popup from popwindows_cancel_call, shown at the bottom of the
 * anchor view during construction. continue_tv only closes the popup. chancel_tv forwards to
 * CallOnclickListener.Coose and leaves the popup open, so closing it after that choice is up to
 * the listener's owner. The listener field is read only at click time.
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

//取消呼叫确认
public class Cancel_Call_Popwindows extends PopupWindow {

    TextView chancel_tv;
    TextView continue_tv;
    CallOnclickListener onclickListener;

    public Cancel_Call_Popwindows(Context context, View view) {
        super(context);
        init(context,view);
    }

    void init(Context context,View view){
        View v = View.inflate(context, R.layout.popwindows_cancel_call,null);
        ButterKnife.bind(this,v);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(anim);

        // Sized to the full window so the popup's layout covers the screen beneath it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
        showAtLocation(view, Gravity.BOTTOM,0,0);
        chancel_tv = v.findViewById(R.id.chancel_tv);
        continue_tv = v.findViewById(R.id.continue_tv);
        // Continue means the user keeps the current state: close with no callback.
        continue_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        chancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No dismiss follows this call, so the popup stays visible after Coose returns
                // unless the caller closes it. The listener must be set first.
                onclickListener.Coose();
            }
        });
    }

    public void setCallOnclickListener(CallOnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public interface CallOnclickListener{
        void Coose();
    }
}
