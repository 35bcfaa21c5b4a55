/*
 * Builds and immediately shows a full-screen bottom sheet over the given parent view, inflated
 * from the shared photo-options layout and cut down to a single action. The constructor does
 * everything in one pass: inflate, animate, size, show, then find the views and attach handlers,
 * so creating an instance is what puts it on screen. The relabeled photo button reports through
 * the showPhoto callback and then closes the window, while the backdrop view and the cancel button
 * only close it.
 */
package dovk.skill.www.view.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import dovk.skill.www.R;

public class JuBaoPopupWindows extends PopupWindow {
    View item_v;
    Context mContext;
    Button delete_Photo;
    Activity activity;
    /**
     * Receiver for the one reportable action; set it through setShowPhoto before the user can tap,
     * because the click handler calls it directly.
     */
    showPhoto showPhoto;
    LinearLayout delete_layout;
    private LinearLayout car_layout;
    public void setShowPhoto(JuBaoPopupWindows.showPhoto showPhoto) {
        this.showPhoto = showPhoto;
    }

    public JuBaoPopupWindows(Context context, View parent) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.item_popupwindows, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        // The outer view fades while the inner panel slides up from the bottom, so the two
        // animations run at the same time on different views.
        ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));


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
        //设置窗口弹出的位置和出现的方式（相对已经存在的View）
        this.showAtLocation(parent, Gravity.BOTTOM,0, 0);

        // Applies the size, focus and touch settings to the window that is already on screen.
        this.update();
        car_layout = view.findViewById(R.id.car_layout);
        Button btnCamera = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button btnPhoto = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button btnCancel = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        delete_Photo = (Button) view
                .findViewById(R.id.delete_Photo);
        delete_layout = view.findViewById(R.id.delete_layout);
        item_v = view.findViewById(R.id.item_v);
            // Repurposes the shared layout: the delete button is made visible, car_layout is
            // hidden, and the photo button gets new text so that it acts as the single action.
            delete_Photo.setVisibility(View.VISIBLE);
            car_layout.setVisibility(View.GONE);
            btnPhoto.setText("删除");

        item_v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPhoto.onclick();
                dismiss();
            }
        });
        //取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface showPhoto {
        void onclick();
    }
}
