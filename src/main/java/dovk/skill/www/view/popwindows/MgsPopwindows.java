/*
 * Shows a full-width strip 70 pixels high at the top of parent, holding the given text, as soon as
 * it is constructed; closing relies on focus and outside touches.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import dovk.skill.www.R;

public class MgsPopwindows extends PopupWindow {
	TextView  content_tv;
	LinearLayout tg_p_layout;
	public MgsPopwindows(Context mContext, View parent, String content) {
		super(mContext);
		init(mContext, parent, content);

	}

	void init(Context mContext, View parent, String content) {
		View view = View.inflate(mContext, R.layout.mgspopwindows, null);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(70);
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		showAtLocation(parent, Gravity.TOP, 0, 0);

		tg_p_layout = (LinearLayout) view.findViewById(R.id.tg_p_layout);
		content_tv = (TextView) view.findViewById(R.id.content_tv);

		// Concatenating with an empty string turns a null content into the text "null" instead of
		// throwing.
		content_tv.setText("" +content);

	}
}
