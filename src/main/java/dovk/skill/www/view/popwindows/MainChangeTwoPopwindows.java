/*
 * Shows a full-screen confirmation popup for switching between the two modes, with wording chosen
 * by the type passed in, and reports the answer through Mainlistener. Confirm sends back the same
 * type, cancel sends 10, and both dismiss the window. setMainlistener must be called before either
 * button is tapped.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class MainChangeTwoPopwindows extends PopupWindow {

    TextView cancle_tv, commit_tv, manchange_1_tv, manchange_2_tv;

    Mainlistener mainlistener;

    public MainChangeTwoPopwindows(Context mContext, View parent, int type) {
        super(mContext);
        init(mContext, parent, type);
    }


    void init(final Context mContext, View parent, int type) {
        View view = View.inflate(mContext, R.layout.mainchangetwopopwindows, null);
        ButterKnife.bind(this, view);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        cancle_tv = view.findViewById(R.id.cancle_tv);
        commit_tv = view.findViewById(R.id.commit_tv);
        manchange_1_tv = view.findViewById(R.id.manchange_1_tv);
        manchange_2_tv = view.findViewById(R.id.manchange_2_tv);
        // Type 1 shows the online-mode text with the warning that offline skills will be deleted.
        // Any other value shows the offline-mode text with the matching warning about online
        // skills.
        if (type == 1) {
            manchange_1_tv.setText("选择成为线上大神");
            manchange_2_tv.setText("确定后将删除你的线下技能");
        } else {
            manchange_1_tv.setText("选择成为线下大神");
            manchange_2_tv.setText("确定后将删除你的线上技能");
        }

        cancle_tv.setOnClickListener(view1 -> {
            // 10 is the cancel code. With type 2, for example, confirm reports 2 and cancel
            // reports 10.
            mainlistener.checked(10);
            MainChangeTwoPopwindows.this.dismiss();
        });

        commit_tv.setOnClickListener(view1 -> {
            // type is captured from init's parameter, so confirm always returns the value given to
            // the constructor.
            mainlistener.checked(type);
            MainChangeTwoPopwindows.this.dismiss();
        });

    }

    public void setMainlistener(Mainlistener mainlistener) {
        this.mainlistener = mainlistener;
    }

    public interface Mainlistener {
        void checked(int type);
    }
}
