/*
 * The constructor builds and shows the member menu and ties each of the six option views to a
 * listener call carrying its 1-based number. It then hides options by comparing the viewer's power
 * with the member's userPower. Tapping the backdrop only dismisses.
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

/**
 * Actions on an online member, shown at the bottom of parent on construction. Options: 1 block,
 * 2 give a gift, 3 profile, 4 reception (set or cancel), 5 manager, 6 mute. Room actions are
 * offered only on a member of lower rank (a greater power) than the viewer's.
 */
public class Fragment_Online_Popwindows extends PopupWindow {
    /**
     * The array order fixes the option numbers: index i reports i + 1, so shutup_tv reports 6.
     */
    private static final int[] OPTIONS = {R.id.black_tv, R.id.gift_tv, R.id.info_tv, R.id.reception_tv, R.id.manage_tv, R.id.shutup_tv};
    OnLineListener onLineListener;

    public Fragment_Online_Popwindows(Context context, View parent, int power, int userPower, int roomType) {
        super(context);
        init(context, parent, power, userPower);
    }

    public void setOnLineListener(OnLineListener onLineListener) {
        this.onLineListener = onLineListener;
    }

    void init(Context context, View parent, int power, int userPower) {
        View view = View.inflate(context, R.layout.popwindows_fragment_online, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.online_layout).setOnClickListener(v -> dismiss());
        for (int i = 0; i < OPTIONS.length; i++) {
            int option = i + 1;
            view.findViewById(OPTIONS[i]).setOnClickListener(v -> {
                dismiss();
                // Dismisses first and then reports; onLineListener must be set by then.
                onLineListener.Onclick(option);
            });
        }
        TextView reception_tv = view.findViewById(R.id.reception_tv);
        // When the viewer's power is not below the member's, only gift (2) and profile (3) stay
        // visible.
        if (power >= userPower) {
            for (int i = 3; i < OPTIONS.length; i++) {
                view.findViewById(OPTIONS[i]).setVisibility(View.GONE);
            }
            view.findViewById(R.id.black_tv).setVisibility(View.GONE);
        } else if (userPower != 4) {
            reception_tv.setText(userPower == 2 ? "取消接待" : "取消管理员");
            view.findViewById(R.id.manage_tv).setVisibility(View.GONE);
            if (power != 1) {
                view.findViewById(R.id.black_tv).setVisibility(View.GONE);
            }
        }
    }

    public interface OnLineListener {
        void Onclick(int option);
    }
}
