/*
 * Shows a full-screen chooser between two payment methods as soon as it is constructed, then
 * reports the choice through Pay_SignListener. The two check boxes act as a mutually exclusive
 * pair. The wechat row is hidden unless the shared preference has_wechat equals "1". The cancel_tv
 * tap maps the checked box to a numeric type, and because it calls the listener directly,
 * setPay_signListener has to be called before the user taps it.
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

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;

public class Member_Pay_Popwindows extends PopupWindow {
	TextView cancel_tv;
	View tg_p_layout;
	Pay_SignListener pay_signListener;
	CheckBox weichatCheckBox;
	CheckBox alipayCheckBox;
	RelativeLayout chat_layout;

	public Member_Pay_Popwindows(Context mContext, View parent) {
		super(mContext);
		init(mContext, parent);
	}
	void init(final Context mContext, View parent) {
		View view = View.inflate(mContext, R.layout.member_pay_popwindows, null);
		Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
		view.startAnimation(animation);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A non-null background together with outside-touchable lets a tap outside the content
		// dismiss the window.
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		tg_p_layout = view.findViewById(R.id.tg_layout);
		cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
		weichatCheckBox = (CheckBox) view.findViewById(R.id.weichat_checkBox);
		alipayCheckBox = (CheckBox) view.findViewById(R.id.alipay_checkBox);
		chat_layout = (RelativeLayout) view.findViewById(R.id.chat_layout);
		if (!Tools.getSharedPreferencesValues(AppContext.applicationContext,"has_wechat").equals("1")){
			chat_layout.setVisibility(View.GONE);
		}
// Checking either box unchecks the other. Unchecking does nothing more, so both can end up
// unchecked, and the cancel_tv handler answers that case with a toast.
weichatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked){
			alipayCheckBox.setChecked(false);
		}
	}
});
alipayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked){
			weichatCheckBox.setChecked(false);
		}
	}
});
tg_p_layout.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
     dismiss();
	}
});
cancel_tv.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		// Wechat maps to 2 and Alipay to 1. Wechat is tested first, but the mutual exclusion keeps
		// both from being checked at the same time.
		if (weichatCheckBox.isChecked()){
			pay_signListener.getSign(2);
		}else if (alipayCheckBox.isChecked()){
			pay_signListener.getSign(1);
		}else {
			Toast.makeText(mContext,"请选择充值方式",Toast.LENGTH_SHORT).show();
		}

	}
});
	}

	public interface Pay_SignListener{
		void  getSign(int type);
	}
	public void setPay_signListener(Pay_SignListener pay_signListener) {
		this.pay_signListener = pay_signListener;
	}
}
