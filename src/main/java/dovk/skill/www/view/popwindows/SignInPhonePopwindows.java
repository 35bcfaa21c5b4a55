/*
 * Shows a full-screen, bottom-anchored popup that displays a count with a fixed unit suffix and
 * collects a phone number. The confirm button trims the input, then either shows a toast asking
 * for the number or hands it to the PhoneListener. The popup never dismisses itself here, so the
 * listener's owner decides when to close it, and the listener must be set before the first
 * non-empty submission.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;

public class SignInPhonePopwindows extends PopupWindow {

	PhoneListener phoneListener;

	public SignInPhonePopwindows(Context context, View view, String count) {
		super(context);
		init(context, view, count);
	}

	void init(Context context, View view, String count) {
		View v = View.inflate(context, R.layout.signinphonepop, null);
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
		TextView sig_in_tv = (TextView) v.findViewById(R.id.sig_in_tv);
		TextView coin_tv = (TextView) v.findViewById(R.id.coin_tv);
		// With count "5" the label reads "5次"; a null count would show "null次".
		coin_tv.setText(""+count + "次");
		EditText phone_edt = (EditText) v.findViewById(R.id.phone_edt);
        sig_in_tv.setOnClickListener(v12 -> {
            String phone = phone_edt.getText().toString().trim();
            // Trimming before the check means surrounding spaces are never passed on, and a
            // space-only entry reaches Tools.isEmpty as an empty string.
            if (Tools.isEmpty(phone)) {
                Toast.makeText(context, "请输入充值手机号", Toast.LENGTH_SHORT).show();
            } else {
				phoneListener.Onclick(phone);
			}
        });
	}

	public interface PhoneListener {
        void Onclick(String phone);
    }

	public void setPhoneListener(PhoneListener phoneListener) {
		this.phoneListener = phoneListener;
	}
}
