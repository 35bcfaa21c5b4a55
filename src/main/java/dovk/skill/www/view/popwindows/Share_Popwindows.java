/*
 * Shows a full-screen, bottom-anchored popup that writes one price string into two text views. The
 * close icon dismisses it, while taps on the go button are forwarded to a PopOnclick listener
 * without dismissing. The caller decides when to close after the go action, and must register the
 * listener with setPopOnclick before that button can be tapped.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import dovk.skill.www.R;

public class Share_Popwindows extends PopupWindow {

	ImageView close_iv;
	TextView price_tv, go_tv, price_tv1;
	LinearLayout tg_p_layout;
	PopOnclick popOnclick;
	public Share_Popwindows(Context context, View view, String price) {
		super(context);
		init(context, view, price);
	}

	void init(Context context, View view, String price) {
		View v = View.inflate(context, R.layout.share_popwindows, null);
		v.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.pop_anim_fade_ins));
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(v);
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		tg_p_layout = (LinearLayout) v.findViewById(R.id.tg_p_layout);
		close_iv = (ImageView) v.findViewById(R.id.close_iv);
		price_tv = (TextView) v.findViewById(R.id.price_tv);
		go_tv = (TextView) v.findViewById(R.id.go_tv);
		price_tv1 = (TextView) v.findViewById(R.id.price_tv1);
		// Concatenating with "" turns a null price into the text "null" instead of passing null to
		// setText.
		price_tv1.setText(""+price);
		price_tv.setText(""+price);
		close_iv.setOnClickListener(v1 -> dismiss());
		// Unlike the close icon, this handler leaves the popup open.
		go_tv.setOnClickListener(v12 -> popOnclick.onclick());
	}


	public interface PopOnclick {
        void onclick();
    }

	public void setPopOnclick(PopOnclick popOnclick) {
		this.popOnclick = popOnclick;
	}
}
