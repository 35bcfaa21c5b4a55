/*
 * Shows a full-screen confirmation popup whose message comes from the icon_tv argument. It has one
 * button that reports through CloseListener and then dismisses. The popup is visible as soon as
 * the constructor returns, so setCloseListener must be called before the user taps login_tv.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class MicropClosePopwindows extends PopupWindow {

 CloseListener closeListener;
    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface CloseListener {
        void closeOnclick();
    }

    TextView login_tv;

    TextView text_tv;

    public MicropClosePopwindows(Context mContext, View view, String icon_tv) {
        super(mContext);
        init(mContext, view, icon_tv);
    }

    void init(Context mContext, View view, String icon_tv) {
        View this_View = View.inflate(mContext, R.layout.micropclosepopwindows, null);
        ButterKnife.bind(this, this_View);
        // 在初始化的时候添加动画效果
        this_View.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // With this background and setOutsideTouchable, an outside touch or the back key closes
        // the popup without calling closeListener. Only login_tv notifies it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(this_View);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        login_tv = (TextView) this_View.findViewById(R.id.login_tv);
        text_tv = (TextView) this_View.findViewById(R.id.text_tv);

        //设置对应的点击事件
        login_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the popup is still showing.
                closeListener.closeOnclick();
                dismiss();
            }
        });
        // String concatenation turns a null icon_tv into the visible text null rather than passing
        // null to setText.
        text_tv.setText(""+icon_tv);


    }
}
