/*
 * Builds and immediately shows a full-screen, focusable popup anchored to the bottom of the given
 * view, with a frame background chosen by an int flag. The add-friend button reports "1" to the
 * registered Tg_Listener and then closes the popup, while the confirm button only closes it. The
 * listener must be set through setTg_listener before the add-friend button is tapped, since the
 * click handler calls it directly.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dovk.skill.www.R;

public class SetSexWiondow extends PopupWindow {

	TextView confirm_tv;
	TextView add_friend_tv, get_code_iv;
	Tg_Listener tg_listener;
	RelativeLayout sex_layout;

	public SetSexWiondow(Context context, View view, int type) {
		super(context);
		init(context, view, type);
	}

	void init(Context context, View view, int type) {
		View v = View.inflate(context, R.layout.setsexwiondow, null);
		v.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.pop_anim_fade_ins));
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A non-null background combined with outside-touchable lets touches outside the content,
		// and the back key, dismiss the popup.
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(v);
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);

		confirm_tv = (TextView) v.findViewById(R.id.confirm_tv);
		add_friend_tv = (TextView) v.findViewById(R.id.add_friend_tv);
		sex_layout = (RelativeLayout) v.findViewById(R.id.sex_layout);
		get_code_iv = (TextView) v.findViewById(R.id.get_code_iv);

		// Only type 1 selects the first framed background; every other value, including 0 and
		// negatives, gets the second.
		if (type == 1) {
			sex_layout.setBackground(context.getResources().getDrawable(
					R.mipmap.woshinanshengjuxingkuang));
		} else {
			sex_layout.setBackground(context.getResources().getDrawable(
					R.mipmap.woshinvshengjuxignkuang));
		}

		// The fixed code "1" is reported before dismiss, so the listener runs while the popup is
		// still showing.
		add_friend_tv.setOnClickListener(v1 -> {
            tg_listener.Onclick("1");
            dismiss();
        });
		confirm_tv.setOnClickListener(v12 -> dismiss());
	}

	public interface Tg_Listener {
        void Onclick(String code);
    }

	public void setTg_listener(Tg_Listener tg_listener) {
		this.tg_listener = tg_listener;
	}
}
