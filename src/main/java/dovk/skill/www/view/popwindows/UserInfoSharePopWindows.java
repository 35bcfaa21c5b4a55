/*
 * Shows a full-screen popup anchored to the bottom of the parent, with share, report and block
 * items that each pass a numeric code to a caller-supplied listener and then close the window. The
 * constructor inflates, configures and shows the window before it looks up the views, so a caller
 * gets a visible popup from `new` and attaches the listener afterwards. The status argument is
 * used only to choose the block item's label.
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

public class UserInfoSharePopWindows extends PopupWindow {
    RelativeLayout user_layout;
    TextView my_share_tv, report_tv, block_tv;
    UserInfoListener userInfoListener;

    public UserInfoSharePopWindows(Context mContext, View parent, int status) {
        super(mContext);

        init(mContext, parent, status);
    }

    void init(Context mContext, View parent, int status) {
        View view = View.inflate(mContext, R.layout.userinfosharepopwindows, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background is set together with focusable and outside-touchable; on older
        // platform versions a popup without a background does not close on an outside touch or the
        // back key.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);

        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        block_tv = view.findViewById(R.id.block_tv);
        report_tv = view.findViewById(R.id.report_tv);
        my_share_tv = view.findViewById(R.id.my_share_tv);
        user_layout = view.findViewById(R.id.user_layout);

        // Only status 2 gives the "取消拉黑" label; 0, 1 or any other value gives "拉黑". The listener
        // receives 3 in both cases, so the caller has to know which of the two actions 3 stands
        // for.
        if (status == 2) {
            block_tv.setText("取消拉黑");
        } else {
            block_tv.setText("拉黑");
        }

        // Tapping user_layout closes the window without calling the listener.
        user_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        my_share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The codes are 1 for share, 2 for report and 3 for block. The listener runs
                // before dismiss, while the window is still showing, and must be set before the
                // user taps.
                userInfoListener.Onclick(1);
                dismiss();
            }
        });

        report_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfoListener.Onclick(2);
                dismiss();
            }
        });

        block_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInfoListener.Onclick(3);
                dismiss();
            }
        });

    }


    /**
     * The click handlers read this field when a tap happens, not when they are bound, so it can be
     * set after the constructor has already shown the window.
     */
    public void setUserInfoListener(UserInfoListener userInfoListener) {
        this.userInfoListener = userInfoListener;
    }

    /**
     * Receives 1, 2 or 3 for the share, report and block/unblock items.
     */
    public interface UserInfoListener {
        void Onclick(int type);
    }
}
