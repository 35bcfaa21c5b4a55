/*
 * Shows a full-screen panel at the bottom of parent on construction, with sum shown in sy_tv and a
 * choice of 1, 10 or 100. The three count buttons form a single-choice group: the selection is
 * kept in num and shown by swapping two backgrounds. The other rows forward fixed action codes to
 * OpenEggListener, which must be set before they are tapped. A Handler created with the popup can
 * close it or show a toast when sent the matching message.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import dovk.skill.www.R;

public class Mic_Egg_Popwindows extends PopupWindow {
	ImageView egg_iv;
	LinearLayout zd_layout;
	LinearLayout sq_layout;
	LinearLayout bq_layout;
	LinearLayout zj_layout;
	TextView  num_1_tv;
	TextView  num_10_tv;
	TextView  num_100_tv;
	TextView sy_tv;
	ImageView mic_close_iv;
	Context mContext;
	OpenEggListener openEggListener;
	public Mic_Egg_Popwindows(Context mContext, View parent, String sum, int type) {
		super(mContext);
		this.mContext =mContext;
		init(mContext, parent,sum,type);

	}
	/**
	 * num is already 1 when init runs, because field initializers run ahead of the constructor
	 * body. A type other than 1, 10 or 100 leaves it at 1 with no button highlighted.
	 */
	int  num = 1;
	void init(Context mContext, View parent, String sum, int type) {
		View view = View.inflate(mContext, R.layout.mic_egg_popwindows, null);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		egg_iv = (ImageView) view.findViewById(R.id.egg_iv);
		mic_close_iv = (ImageView) view.findViewById(R.id.mic_close_iv);
		zd_layout = (LinearLayout) view.findViewById(R.id.zd_layout);
		sq_layout = (LinearLayout) view.findViewById(R.id.sq_layout);
		bq_layout = (LinearLayout) view.findViewById(R.id.bq_layout);
		num_1_tv = (TextView) view.findViewById(R.id.num_1_tv);
		num_10_tv = (TextView) view.findViewById(R.id.num_10_tv);
		num_100_tv = (TextView) view.findViewById(R.id.num_100_tv);
		zj_layout = (LinearLayout) view.findViewById(R.id.zj_layout);
		sy_tv = (TextView) view.findViewById(R.id.sy_tv);
		sy_tv.setText("剩余幸运锤："+sum+"个");
       // The chosen button gets the yes icon, the other two get the no icon, and num records the
       // count, the same as the click handlers below.
       switch (type){
		   case 1:
			   num_1_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_yes_icon));
			   num_10_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
			   num_100_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
			   num = 1;
			   break;
		   case 10:
			   num_10_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_yes_icon));
			   num_1_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
			   num_100_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
			   num = 10;
			   break;
		   case 100:
			   num_100_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_yes_icon));
			   num_10_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
			   num_1_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
			   num = 100;
			   break;
	   }
		// Tapping a count button repeats the same swap, so exactly one of the three shows the yes
		// icon afterwards.
		num_1_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				num_1_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_yes_icon));
				num_10_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
				num_100_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
              num = 1;
			}
		});

		num_10_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				num_10_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_yes_icon));
				num_1_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
				num_100_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
				num = 10;
			}
		});

		num_100_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				num_100_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_yes_icon));
				num_10_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
				num_1_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.mic_egg_no_icon));
				num = 100;
			}
		});

		mic_close_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});


		// Each action row passes a fixed code as the first argument, with -1 as the second. The
		// code is 3 here, 2 for zj_layout and 4 for bq_layout.
		sq_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openEggListener.Onclick(3,-1);
			}
		});

		zj_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openEggListener.Onclick(2,-1);
			}
		});

		bq_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openEggListener.Onclick(4,-1);
			}
		});


		zd_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * The handler is built during field initialization with the no-argument constructor, so it
	 * binds to the looper of the thread that constructs the popup.
	 */
	Handler handler =new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Message 111111 closes the popup and 222222 shows a short toast on mContext. Any
			// other what value gets only the base handling.
			switch (msg.what){
				case 111111:
					dismiss();
					break;
				case 222222:
					Toast.makeText(mContext,"锤子数量不足",Toast.LENGTH_SHORT).show();
					break;
			}
			super.handleMessage(msg);
		}
	};
	public interface OpenEggListener{
		 void Onclick(int type,int num);
	}

	public void setOpenEggListener(OpenEggListener openEggListener) {
		this.openEggListener = openEggListener;
	}
}
