/*
 * Shows a full-screen, bottom-anchored result popup whose message depends on a string flag. Its
 * close icon first calls the SignIn listener's inData and then dismisses. The listener must be set
 * with setSignIn before the close icon is tapped, and type must be non-null because equals is
 * called on it.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class SignInSuccessPopwindows extends PopupWindow {

	SignIn signIn;

	public SignInSuccessPopwindows(Context context, View view, String type) {
		super(context);
		init(context, view, type);
	}

	void init(Context context, View view, String type) {
		View v = View.inflate(context, R.layout.signinsuccesspop, null);
		ButterKnife.bind(this, v);
		v.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
		ImageView close_iv = (ImageView) v.findViewById(R.id.close_iv);
		TextView price_tv = (TextView) v.findViewById(R.id.price_tv);
        // inData runs before dismiss, so the caller's refresh starts while the popup is still
        // attached.
        close_iv.setOnClickListener(view1 -> {
            signIn.inData();
            dismiss();
        });
		// Only the exact string "-1" selects the plain success message; every other value shows
		// the bonus text.
		if (type.equals("-1")) {
			price_tv.setText("今日签到成功！");
		} else {
			price_tv.setText("获得10次聊天及报名机会");
		}
	}

	public interface SignIn {
        void inData();
    }

	public void setSignIn(SignIn signIn) {
		this.signIn = signIn;
	}
}
