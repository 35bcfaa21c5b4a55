/*
 * A video options popup in which the play, delete and upload items each call one InterfaceonClick
 * method and then close the window; the confirm item only closes it. setHasDelete shows or hides
 * play and delete as a pair. Both it and the listener setter are meant for after construction,
 * because the constructor inflates, shows and binds everything first.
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

public class UserSetting_Video_Popwindows extends PopupWindow {

    TextView delete_tv, confirm_tv;
    TextView play_tv;
    TextView up_tv;
    InterfaceonClick interfaceonClick;

    /**
     * Relies on the views that init assigns. The constructor always runs init, so any call on a
     * constructed instance is valid. true shows both play and delete; false sets both to GONE, so
     * the remaining items close the gap. Calling it while the popup is visible updates it in
     * place.
     */
    public void setHasDelete(boolean hasDelete) {
        if (hasDelete) {
            delete_tv.setVisibility(View.VISIBLE);
            play_tv.setVisibility(View.VISIBLE);
        } else {
            delete_tv.setVisibility(View.GONE);
            play_tv.setVisibility(View.GONE);
        }
    }

    public void setInterfaceonClick(InterfaceonClick interfaceonClick) {
        this.interfaceonClick = interfaceonClick;
    }

    public UserSetting_Video_Popwindows(Context mContext, View parent) {
        super(mContext);
        init(mContext, parent);
    }


    void init(Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.popwindows_usersetting_video, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // confirm_tv only closes the window and never reaches the listener.
        confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        delete_tv = (TextView) view.findViewById(R.id.delete_tv);
        play_tv = (TextView) view.findViewById(R.id.play_tv);
        up_tv = (TextView) view.findViewById(R.id.up_tv);


        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        play_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action calls the listener before dismiss; the listener must have been set
                // before the user taps.
                interfaceonClick.playVideo();
                dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interfaceonClick.delete();
                dismiss();
            }
        });
        up_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload item maps to upvidoe.
                interfaceonClick.upvidoe();
                dismiss();
            }
        });
    }

    /**
     * One method for each action item: delete, play and upload.
     */
    public interface InterfaceonClick {
        void delete();

        void playVideo();

        void upvidoe();
    }
}
