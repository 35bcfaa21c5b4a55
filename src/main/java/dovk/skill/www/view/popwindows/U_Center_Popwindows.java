/*
 * Builds a full-screen share sheet, anchored to the bottom, that maps each of five share rows to
 * an integer, hands it to ShareListener, and then closes. cancel_tv and pop_v only close the
 * sheet. The window is shown inside the constructor, so setShareListener must be called before any
 * share row is tapped, because every row calls the listener directly.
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

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class U_Center_Popwindows extends PopupWindow {

    View pop_v;
    TextView cancel_tv;
    LinearLayout share_wb_layout, share_space_layout, share_qq_layout, share_friend_layout, share_weichat_layout;
    ShareListener shareListener;

    public U_Center_Popwindows(Context context, View view) {
        super(context);
        init(context, view);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    void init(Context context, View view) {
        View v = View.inflate(context, R.layout.popwindows_u_center, null);
        ButterKnife.bind(this, v);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(animation);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        // Focusable, so the back key reaches the window and, with outside touches enabled and the
        // empty background, closes it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);

        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        cancel_tv = v.findViewById(R.id.cancel_tv);
        share_wb_layout = v.findViewById(R.id.share_wb_layout);
        share_space_layout = v.findViewById(R.id.share_space_layout);
        share_qq_layout = v.findViewById(R.id.share_qq_layout);
        share_friend_layout = v.findViewById(R.id.share_friend_layout);
        share_weichat_layout = v.findViewById(R.id.share_weichat_layout);
        // pop_v is a separate view whose tap closes the sheet without sharing.
        pop_v = v.findViewById(R.id.pop_v);
        pop_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Index mapping sent to ShareListener: share_weichat_layout 0, share_friend_layout 1,
        // share_qq_layout 2, share_space_layout 3, share_wb_layout 4. The receiver must read the
        // number using this same order.
        share_weichat_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row notifies the listener first and then dismisses, in the same order.
                shareListener.ShareInt(0);
                dismiss();
            }
        });
        share_friend_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareListener.ShareInt(1);
                dismiss();
            }
        });
        share_qq_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareListener.ShareInt(2);
                dismiss();
            }
        });
        share_space_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareListener.ShareInt(3);
                dismiss();
            }
        });
        share_wb_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareListener.ShareInt(4);
                dismiss();
            }
        });

    }


    /**
     * Receives a share index from 0 to 4, as set by the row listeners in init; this class passes
     * no other value.
     */
    public interface ShareListener {
        void ShareInt(int shareInt);
    }
}
