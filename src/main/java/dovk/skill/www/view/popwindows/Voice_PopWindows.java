/*
 * Full-screen bottom popup that offers voice actions. Each action reports a numeric code to the
 * caller and then closes the popup: the camera item sends 0, the photo item sends 1 and the delete
 * item sends 2. The cancel item and the item_v area close the popup without a callback. The popup
 * is shown from init during construction, and the callback field is read only when an item is
 * tapped, so setVoiceListerner must be called before the user can tap.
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

import dovk.skill.www.R;

public class Voice_PopWindows extends PopupWindow {


    TextView item_popupwindows_camera;
    TextView item_popupwindows_Photo,delete_Photo, item_popupwindows_cancel;
    View item_v;



    /**
     * Receives the chosen action code, which is 0, 1 or 2 as mapped by the click handlers in init.
     */
    public interface VoiceListerner {
        void Listener(int i);
    }

    public void setVoiceListerner(VoiceListerner listerner) {
        this.voiceListerner = listerner;
    }

    /**
     * Assigned only through setVoiceListerner and null until then.
     */
    VoiceListerner voiceListerner;

    public Voice_PopWindows(Context context, View parent) {
        super(context);
        init(context, parent);
    }
    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.voice_popwindows, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);


        item_v = view.findViewById(R.id.item_v);
        item_popupwindows_camera = view.findViewById(R.id.item_popupwindows_camera);
        item_popupwindows_Photo = view.findViewById(R.id.item_popupwindows_Photo);
        delete_Photo = view.findViewById(R.id.delete_Photo);
        item_popupwindows_cancel = view.findViewById(R.id.item_popupwindows_cancel);

        item_popupwindows_Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller reacts while the popup is still
                // showing.
                voiceListerner.Listener(1);
                dismiss();
            }
        });

        delete_Photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceListerner.Listener(2);
                dismiss();
            }
        });
//退出
        item_popupwindows_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        item_popupwindows_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceListerner.Listener(0);
                dismiss();
            }
        });

        // item_v works as a tap-to-close area in the same way as the cancel item.
        item_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



    }

}
