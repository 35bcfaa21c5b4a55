/*
 * Shows a full-screen popup form at the bottom of the screen for completing profile details. It
 * has two typed fields (qq_edt and wei_edt) and three rows whose values are chosen elsewhere. The
 * constructor inflates the layout, shows the window and wires the clicks, so the caller must call
 * setCompleteListener before the user can tap anything. Tapping a row asks the listener to open a
 * picker (jobCheck, tagCheck or wishCheck), and the caller writes the chosen text back through
 * setJob_edt, setlove_edt and setqw_edt. Confirm passes all five values to changeUser and then
 * closes the window.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;

public class CompletePopWindows extends PopupWindow {
    TextView cancel_tv;
    TextView confirm_tv;
    EditText wei_edt;
    EditText qq_edt;
    TextView job_edt;
    TextView love_edt;
    TextView qw_edt;
    LinearLayout job_layout;
    LinearLayout love_layout;
    LinearLayout qw_layout;





    /**
     * This is set only through setCompleteListener. Every click handler in init calls it directly,
     * so it must be set before the first tap.
     */
    CompleteListener completeListener;

    public CompletePopWindows(Context mContext, View parent){
        super(mContext);
        init(mContext,parent);
    }



    // Hides the rows whose values are already filled in
    public void setJob(String job, String tag, String qw){
        // Each row is checked on its own, so any mix of the three can end up hidden. A hidden
        // row's text view is still read on confirm and still goes to changeUser.
        if (!Tools.isEmpty(job)){
            job_layout.setVisibility(View.GONE);
        }
        if (!Tools.isEmpty(tag)){
            love_layout.setVisibility(View.GONE);
        }
        if (!Tools.isEmpty(qw)){
            qw_layout.setVisibility(View.GONE);
        }
    }

    public void setJob_edt(String job_edt) {
        this.job_edt.setText(job_edt);
    }

    public void setlove_edt(String love_edt) {
        this.love_edt.setText(love_edt);
    }

    public void setqw_edt(String qw_edt) {
        this.qw_edt.setText(qw_edt);
    }

    void init(Context mContext,View parent){
        View view= View.inflate(mContext,R.layout.completepopwindows,null);
        ButterKnife.bind(this,view);
        Animation animation= AnimationUtils.loadAnimation(mContext,R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // An empty BitmapDrawable background lets setOutsideTouchable and back presses close the
        // window on older platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // The window is already on screen when the views are looked up below. The setters above
        // need these lookups, which are done by the time the constructor returns.
        this.showAtLocation(parent, Gravity.BOTTOM,0, 0);

        confirm_tv=view.findViewById(R.id.confirm_tv);
        wei_edt=view.findViewById(R.id.wei_edt);
        qq_edt=view.findViewById(R.id.qq_edt);
        job_edt=view.findViewById(R.id.job_edt);
        love_edt=view.findViewById(R.id.love_edt);
        qw_edt=view.findViewById(R.id.qw_edt);

        job_layout=view.findViewById(R.id.job_layout);
        love_layout=view.findViewById(R.id.love_layout);
        qw_layout=view.findViewById(R.id.qw_layout);


        confirm_tv.setOnClickListener(v -> {
            // The job and tag texts go through as shown, while qq, wei and wish are trimmed. The
            // argument order is job, tag, qq, wei, qw, which matches the interface.
            completeListener.changeUser(job_edt.getText().toString(),love_edt.getText().toString(),qq_edt.getText().toString().trim(),wei_edt.getText().toString().trim(),qw_edt.getText().toString().trim());
            dismiss();

        });

        // Rows only call back and never change their own text, so the caller must push the picked
        // value back through the matching setter.
        job_layout.setOnClickListener(v -> completeListener.jobCheck());
        love_layout.setOnClickListener(v -> completeListener.tagCheck());
        qw_layout.setOnClickListener(v -> completeListener.wishCheck());





    }


    public void setCompleteListener(CompleteListener completeListener){
        this.completeListener=completeListener;
    }

    /**
     * The listener gets three requests to pick a value and one submit call that carries all five
     * strings.
     */
    public interface CompleteListener{
        void jobCheck();
        void tagCheck();
        void wishCheck();
        void changeUser(String job, String tag, String qq, String wei, String qw);
    }
}
