/*
 * A two-choice popup that passes code 1 for the camera item or 2 for the photo item to ChangeVideo
 * and then closes; the cancel item only closes. The window is shown inside the constructor, so
 * setChangeVideo is called afterwards and must come before the user picks an item.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class UserSetting_Change_Video_Popwindows extends PopupWindow {

    TextView confirm_tv;
    TextView item_popupwindows_camera, item_popupwindows_Photo;
    ChangeVideo changeVideo;

    /**
     * The handlers read changeVideo at tap time, so setting it after the window is already showing
     * takes effect.
     */
    public void setChangeVideo(ChangeVideo changeVideo) {
        this.changeVideo = changeVideo;
    }

    public UserSetting_Change_Video_Popwindows(Context mContext, View parent) {
        super(mContext);
        init(mContext, parent);
    }


    void init(Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.popwindows_usersetting_change_video, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // The field named confirm_tv is bound to the item_popupwindows_cancel view; its handler
        // below only dismisses.
        confirm_tv = (TextView) view.findViewById(R.id.item_popupwindows_cancel);
        item_popupwindows_camera = (TextView) view.findViewById(R.id.item_popupwindows_camera);
        item_popupwindows_Photo = (TextView) view.findViewById(R.id.item_popupwindows_Photo);


        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        item_popupwindows_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera item sends 1 and the photo item sends 2. The callback runs before
                // dismiss.
                changeVideo.onclick(1);
                dismiss();
            }
        });
        item_popupwindows_Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVideo.onclick(2);
                dismiss();
            }
        });
    }

    /**
     * Receives 1 for the camera item or 2 for the photo item.
     */
    public interface ChangeVideo {
        void onclick(int type);
    }
}
