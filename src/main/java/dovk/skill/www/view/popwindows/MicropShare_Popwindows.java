/*
 * Shows a full-screen share sheet with five share buttons, a confirm button and a backdrop layout.
 * Each share button dismisses the popup and then reports a fixed index through ShareMic. The
 * confirm button and the backdrop only dismiss. Building it shows the popup immediately, so
 * setShareMic must be called before any share button is tapped.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class MicropShare_Popwindows extends PopupWindow {

    /**
     * Receives the share index. Each share button handler calls it directly, with no other path to
     * the caller.
     */
    ShareMic shareMic;

    public MicropShare_Popwindows(Context mContext, View view) {
        super(mContext);
        init(mContext, view);
    }

    TextView confirm_tv;
    TextView share_wx_tv;
    TextView share_friend_tv;
    TextView share_qq_tv;
    TextView share_space_tv;
    TextView share_wb_tv;
    RelativeLayout mic_share_layout;

    void init(Context mContext, View view) {
        View this_View = View.inflate(mContext, R.layout.popwindows_micropchare, null);
        ButterKnife.bind(this, this_View);
        // 在初始化的时候添加动画效果
        this_View.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // This works together with setOutsideTouchable and setFocusable. Outside touches and the
        // back key close the sheet without any share call.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(this_View);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        confirm_tv = (TextView) this_View.findViewById(R.id.confirm_tv);
        share_wx_tv = (TextView) this_View.findViewById(R.id.share_wx_tv);
        share_friend_tv = (TextView) this_View.findViewById(R.id.share_friend_tv);
        share_qq_tv = (TextView) this_View.findViewById(R.id.share_qq_tv);
        share_space_tv = (TextView) this_View.findViewById(R.id.share_space_tv);
        share_wb_tv = (TextView) this_View.findViewById(R.id.share_wb_tv);
        mic_share_layout = (RelativeLayout) this_View.findViewById(R.id.mic_share_layout);


        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only closes the sheet and reports nothing to the caller.
                dismiss();
            }
        });
        share_wx_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet dismisses before notifying, so it is already closing when the caller
                // starts its share flow.
                dismiss();
                // Index 0 belongs to share_wx_tv. The other buttons send 1 for share_friend_tv, 2
                // for share_qq_tv, 3 for share_space_tv and 4 for share_wb_tv. Callers must map
                // these numbers the same way.
                shareMic.share(0);
            }
        });
        share_friend_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                shareMic.share(1);
            }
        });
        share_qq_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                shareMic.share(2);
            }
        });
        share_space_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                shareMic.share(3);
            }
        });
        share_wb_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                shareMic.share(4);
            }
        });
        // The backdrop layout closes the sheet on its own taps. The child buttons have their own
        // listeners, so taps on them go to those handlers instead.
        mic_share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setShareMic(ShareMic shareMic) {
        this.shareMic = shareMic;
    }

    /**
     * When called from this class, type is one of 0 to 4.
     */
    public interface ShareMic {
        void share(int type);
    }
}
