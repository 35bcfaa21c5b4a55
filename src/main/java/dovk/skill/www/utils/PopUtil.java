package dovk.skill.www.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The banner that tells of an incoming message: shown at once over the activity, hidden after a
 * few seconds, and a tap hands over to the listener.
 */
public class PopUtil {
    private static final long SHOW_TIME = 3000;
    private final PopupWindow popupWindow;
    private PopOnclickListener popOnclickListener;

    public PopUtil(Activity activity, String text, boolean inVoiceRoom) {
        int padding = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        TextView view = new TextView(activity);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(0xCC000000);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        view.setOnClickListener(v -> {
            if (popOnclickListener != null) {
                popOnclickListener.Onclik();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The voice room keeps its own bar at the top, so there the banner sits at the bottom.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), inVoiceRoom ? Gravity.BOTTOM : Gravity.TOP, 0, 0);
        new Handler(Looper.getMainLooper()).postDelayed(this::setdismiss, SHOW_TIME);
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    public void setdismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setPopOnclickListener(PopOnclickListener popOnclickListener) {
        this.popOnclickListener = popOnclickListener;
    }

    public interface PopOnclickListener {
        void Onclik();
    }
}
