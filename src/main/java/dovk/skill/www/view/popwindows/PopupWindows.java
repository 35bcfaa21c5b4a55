/*
 * Offers a bottom-sheet choice between camera, stored photos, delete and cancel. The choice is
 * reported as an int code through the showPhoto callback: 1 for camera, 2 for stored photos, 3 for
 * delete. The constructor shows the window at once. setHasDelete and setSHowe then toggle sections
 * of it, and setShowPhoto must supply the callback before any choice is tapped. Camera and storage
 * choices check the runtime permission first; if it is missing, they request it on the activity
 * instead of calling back.
 */
package dovk.skill.www.view.popwindows;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dovk.skill.www.R;

import java.util.ArrayList;
import java.util.List;

public class PopupWindows extends PopupWindow {
    Activity activity;
    Context mContext;
    private LinearLayout car_layout;
    Button delete_Photo;
    LinearLayout delete_layout;
    showPhoto showPhoto;
    View item_v;

    /**
     * Only usable after construction, which assigns delete_layout. false uses GONE, so the hidden
     * section takes no space in the layout.
     */
    public void setHasDelete(boolean hasDelete) {
        if (hasDelete) {
            delete_layout.setVisibility(View.VISIBLE);
        } else {
            delete_layout.setVisibility(View.GONE);
        }
    }

    public void setSHowe(boolean hasDelete) {
        if (hasDelete) {
            car_layout.setVisibility(View.VISIBLE);
        } else {
            car_layout.setVisibility(View.GONE);
        }
    }

    public void setShowPhoto(showPhoto showPhoto) {
        this.showPhoto = showPhoto;
    }

    @SuppressWarnings("deprecation")
    public PopupWindows(Context context, View parent, Activity activity) {
        mContext = context;
        this.activity = activity;
        View view = View.inflate(context, R.layout.item_popupwindows, null);

        // The whole view fades in while ll_popup slides up from the bottom with its own animation.
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));

        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        update();

        car_layout = (LinearLayout) view.findViewById(R.id.car_layout);
        Button bt1 = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        delete_Photo = (Button) view
                .findViewById(R.id.delete_Photo);
        delete_layout = view.findViewById(R.id.delete_layout);
        item_v = view.findViewById(R.id.item_v);
        // The delete button itself is always made visible here. Hiding it is done through
        // setHasDelete on its enclosing layout.
        delete_Photo.setVisibility(View.VISIBLE);
        delete_Photo.setOnClickListener(v -> {
            showPhoto.onclick(3);
            dismiss();
        });
        // The loop below gives item_v a new listener that replaces this one; both end in
        // dismiss().
        item_v.setOnClickListener(v -> {
            dismiss();
        });

        List<View> viewList = new ArrayList<View>();
        viewList.add(bt1);
        viewList.add(bt2);
        viewList.add(bt3);
        viewList.add(item_v);
        // One handler instance per view switches on the clicked view's id. Every branch, including
        // cancel and item_v (which matches no case), ends in dismiss().
        for (final View v : viewList) {
            v.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.item_popupwindows_camera:
                            // Without CAMERA permission, the permission is requested with request
                            // code 0 and the popup closes with no callback. Code 1 is sent only
                            // when permission is already granted.
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(PopupWindows.this.activity, new String[]{Manifest.permission.CAMERA}, 0);
                            } else {
                                showPhoto.onclick(1);
                            }

                            break;
                        case R.id.item_popupwindows_Photo:
                            // Same pattern with READ_EXTERNAL_STORAGE and code 2. Both requests
                            // use request code 0, so a permission result cannot be told apart by
                            // its request code.
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(PopupWindows.this.activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                            } else {
                                showPhoto.onclick(2);
                            }
                            break;
                        case R.id.item_popupwindows_cancel:
                            break;
                    }
                    dismiss();
                }
            });
        }

    }


    public interface showPhoto {
        void onclick(int type);
    }

}
