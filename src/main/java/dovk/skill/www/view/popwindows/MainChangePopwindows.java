/*
 * Shows a full-screen popup anchored at the bottom, with two check boxes that exclude each other
 * and a confirm button, and reports the user's pick through Mainlistener. The constructor inflates
 * and shows the window at once, then wires the views. The check-change listeners keep at most one
 * box ticked and record the pick in check. The confirm handler reads the boxes again, sends 2 for
 * the offline box or 1 for the online box, and dismisses. setMainlistener must be called before
 * confirm is tapped.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import dovk.skill.www.R;

/**
 * Description: 动画弹出窗口
 */
public class MainChangePopwindows extends PopupWindow {
    TextView commit_tv;
    CheckBox offline_checkBox;
    CheckBox online_checkBox;
    Mainlistener mainlistener;
    RelativeLayout main_v;
    /**
     * Holds the last pick: -1 until a box is ticked, then 1 for online or 2 for offline. The
     * confirm handler works it out again from the boxes before reporting.
     */
    private int check = -1;


    public MainChangePopwindows(Context mContext, View parent) {
        super(mContext);
        init(mContext, parent);
    }


    void init(final Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.mainchangepopwindows, null);
        ButterKnife.bind(this,view);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(view);
        // The window is shown before the views are looked up and their listeners attached, so all
        // wiring happens while it is already on screen.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        commit_tv = view.findViewById(R.id.commit_tv);
        this.offline_checkBox = (CheckBox) view.findViewById(R.id.offline_checkBox);
        main_v = view.findViewById(R.id.main_v);
        this.online_checkBox = (CheckBox) view.findViewById(R.id.online_checkBox);


        // Acts only when a box is ticked; unticking either box leaves the other as it is. Clearing
        // the online box here fires its own listener, which does nothing because that box is then
        // unchecked, so the two listeners never loop.
        this.offline_checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                MainChangePopwindows.this.online_checkBox.setChecked(false);
                MainChangePopwindows.this.offline_checkBox.setChecked(true);
                check = 2;
            }
        });

        this.online_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    MainChangePopwindows.this.offline_checkBox.setChecked(false);
                    MainChangePopwindows.this.online_checkBox.setChecked(true);
                    check = 1;
                }
            }
        });

        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline is tested first, though the exclusivity above allows only one ticked box
                // anyway. If neither box is ticked, a toast asks for a choice and the popup stays
                // open.
                if (offline_checkBox.isChecked()) {
                    check = 2;

                    mainlistener.checked(check);
                    MainChangePopwindows.this.dismiss();
                } else if (online_checkBox.isChecked()) {
                    check = 1;
                    mainlistener.checked(check);
                    MainChangePopwindows.this.dismiss();
                } else {
                    Toast.makeText(mContext, "选择成为线上或线下大神", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    public void setMainlistener(MainChangePopwindows.Mainlistener mainlistener) {
        this.mainlistener = mainlistener;
    }

    public interface Mainlistener {
        void checked(int checked);
    }
}
