/*
 * Shows a full-screen, bottom-anchored check-in popup. init builds the views and styles a fixed
 * hint line, and setSigns fills a four-column grid with the month's sign records plus a styled
 * total. The sign button posts a check-in request through OkGo; on a successful result the
 * SignInPop listener is notified and the popup dismisses itself, otherwise the server message is
 * toasted. setSigns depends on sign_rv and day_tv assigned in init, so it works only after
 * construction, and the listener must be set before a check-in succeeds.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.SignViewBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.popwindows.SignInAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SignInPopwindows extends PopupWindow {

	TextView day_tv;
	RecyclerView sign_rv;
	SignInAdapter adapter;
	/**
	 * Today's date as yyyy-MM-dd, recomputed on each setSigns call and passed to the adapter.
	 */
	String date;

	SignInPop signInPop;

	Context mContext;

	public SignInPopwindows(Context context, View view) {
		super(context);
		this.mContext = context;
		init(context, view);
	}


	/**
	 * Each call builds a new adapter rather than updating the old one, so repeated calls replace
	 * the grid contents wholesale. signs must be non-null because its size feeds the summary text.
	 */
	public void setSigns(List<SignViewBean.SignsEntity> signs, String months, int type) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date nowDate = new Date();
		date = simpleDateFormat.format(nowDate);
		adapter = new SignInAdapter(signs, months, type, date);
		sign_rv.setLayoutManager(new GridLayoutManager(mContext, 4));
		sign_rv.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		SpannableStringBuilder builder = new SpannableStringBuilder();
		// For 12 records the text is "本月已积累打卡12天", length 10: the grey span covers indices 0–5,
		// index 6 gets no span, and the later spans run from 7 up to 9, which is just the digits
		// "12".
		builder.append("本月已积累打卡").append(String.valueOf(signs.size())).append("天");
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
		builder.setSpan(foregroundColorSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// The single-argument AbsoluteSizeSpan measures in pixels, so the highlighted text renders
		// at 32px regardless of screen density.
		AbsoluteSizeSpan wordSpan = new AbsoluteSizeSpan(32);
		ForegroundColorSpan foregroundColorSpanOther = new ForegroundColorSpan(Color.parseColor("#FF4C2E"));
		// The end index stops before the trailing unit character, so the highlight widens with the
		// number of digits in the count.
		builder.setSpan(wordSpan, 7, builder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(foregroundColorSpanOther, 7, builder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		day_tv.setText(builder);
	}

	void init(Context context, View view) {
		View v = View.inflate(context, R.layout.signinpopwindows, null);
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
		TextView tishi_tv = (TextView) v.findViewById(R.id.tishi_tv);
		day_tv = (TextView) v.findViewById(R.id.day_tv);
		sign_rv = (RecyclerView) v.findViewById(R.id.sign_rv);
		TextView sig_in_tv = (TextView) v.findViewById(R.id.sig_in_tv);
		ImageView closeIv = (ImageView) v.findViewById(R.id.close_iv);
		closeIv.setOnClickListener(view1 -> dismiss());

		SpannableStringBuilder builder = new SpannableStringBuilder();
		// The styling below uses fixed indices into this 27-character string, so any change to the
		// wording must move them too: indices 15–16 hold "10", and the range from 22 up to
		// length-2 (25) holds "100".
		builder.append("每日签到即可获得心币，每月登录10天积累赠送100心币");
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
		builder.setSpan(foregroundColorSpan, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		AbsoluteSizeSpan wordSpan = new AbsoluteSizeSpan(32);
		ForegroundColorSpan foregroundColorSpanOther = new ForegroundColorSpan(Color.parseColor("#FF4C2E"));
		builder.setSpan(wordSpan, 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(foregroundColorSpanOther, 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#333333"));
		// This covers indices 18–20; indices 14, 17 and 21 carry no span and keep the view's
		// default style.
		builder.setSpan(foregroundColorSpan1, 18, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		AbsoluteSizeSpan wordSpan1 = new AbsoluteSizeSpan(32);
		ForegroundColorSpan foregroundColorSpanOther1 = new ForegroundColorSpan(Color.parseColor("#FF4C2E"));
		builder.setSpan(wordSpan1, 22, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(foregroundColorSpanOther1, 22, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tishi_tv.setText(builder);

		sig_in_tv.setOnClickListener(view12 -> Onclick());
	}

	/**
	 * Sends the check-in with type fixed to 1. Tools.getSign receives the same params object
	 * before the post, so anything it adds is sent as well.
	 */
	public void Onclick() {
		HttpParams params = new HttpParams();
		params.put("type", 1);
		Tools.getSign(params);
		OkGo.<String>post(URLs.SIGN).params(params).execute(new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				Type type = new TypeToken<BaseBean<SignViewBean>>() {
				}.getType();
				BaseBean<SignViewBean> bean = GsonHelper.gson.fromJson(response.body(), type);
				// Only a successful business result notifies the listener and closes the popup;
				// otherwise the popup stays open and the server's message is shown.
				if (bean.isSuccess()) {
					signInPop.onclick();
					dismiss();
				} else {
					UIhelper.ToastMessage(bean.getMsg());
				}
			}

			// onStart and onError add nothing beyond StringCallback's defaults.
			@Override
			public void onStart(Request<String, ? extends Request> request) {
				super.onStart(request);
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
			}
		});
	}

	public interface SignInPop {
        void onclick();
    }

	public void setSignInPop(SignInPop signInPop) {
		this.signInPop = signInPop;
	}
}
