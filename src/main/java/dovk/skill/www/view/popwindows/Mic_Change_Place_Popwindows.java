/*
 * Shows a full-screen list of mic places at the bottom of parent on construction and turns taps
 * into either a listener callback or a server request. setList must be called afterwards to fill
 * the list and set the room id, room type, request type and user type.
 * Mic_Change_Place_PopwindowsListener must be set before any tap on a row or a tab. A request tap
 * posts to one of three endpoints chosen by room type and closes the popup only on a code 1 reply.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.MicPlaceBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.popwindows.Mic_Change_Place_PopwindowsAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Mic_Change_Place_Popwindows extends PopupWindow {
	TextView bc_tv,option_tv;
	View pop_room_them_v;
	RecyclerView  theme_rv;
	LinearLayout setting_layout;
	Context context;
	Mic_Change_Place_PopwindowsListener mic_change_place_popwindowsListener;
	private String room_id;
	private int roomType;
	private int type;

	/**
	 * setList switches it to 2 for any userId other than 1. The two tabs set it to 1 or 2 before
	 * calling the listener.
	 */
	private int user_type=1;//1表示公聊,2表示包聊

	Mic_Change_Place_PopwindowsAdapter adapter;

	private List<MicPlaceBean> list;
	public Mic_Change_Place_Popwindows(Context mContext, View parent) {
		super(mContext);
		context = mContext;
		list = new ArrayList<>();
		init(mContext, parent);
	}

	/**
	 * Keeps its own copy of the entries in list, which the place callback indexes by adapter
	 * position. An empty list shows setting_layout; a non-empty one hides it.
	 */
	public void setList(  List<MicPlaceBean> list,String room_id,int type,int roomType,int userId) {
		this.room_id = room_id;
		this.roomType = roomType;
		this.list.clear();
		this.list.addAll(list);
		if (list.size()>0){
			setting_layout.setVisibility(View.GONE);
		}else {
			setting_layout.setVisibility(View.VISIBLE);
		}

		adapter.setList(list);
		// Here user_type only moves to 2 and is never set back to 1 by a later setList; bc_tv is
		// hidden in the same case.
		if (userId !=1) {
			user_type = 2;
			bc_tv.setVisibility(View.GONE);
		}

		this.type = type;
	}
	public void setMic_change_place_popwindowsListener(Mic_Change_Place_PopwindowsListener mic_change_place_popwindowsListener) {
		this.mic_change_place_popwindowsListener = mic_change_place_popwindowsListener;
	}
	void init(Context mContext, View parent) {
		View view = View.inflate(mContext, R.layout.popwindows_mic_change_place, null);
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
		bc_tv = (TextView) view.findViewById(R.id.bc_tv);
		option_tv = (TextView) view.findViewById(R.id.option_tv);
		pop_room_them_v = view.findViewById(R.id.pop_room_them_v);
		theme_rv = (RecyclerView) view.findViewById(R.id.theme_rv);
		setting_layout = (LinearLayout) view.findViewById(R.id.setting_layout);

		pop_room_them_v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		adapter = new Mic_Change_Place_PopwindowsAdapter();
		LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
		theme_rv.setLayoutManager(linearLayoutManager);
		theme_rv.setAdapter(adapter);
		// The adapter passes its own type. Type 2 reports code 3 with that row's user id and
		// closes at once. Any other value sends a request using the popup's type field, which is
		// why it is written as this.type: the callback's parameter shadows it.
		adapter.setPlaceListener(new Mic_Change_Place_PopwindowsAdapter.PlaceListener() {
			@Override
			public void Onclick(int position, int type) {
				if (type ==2){
					mic_change_place_popwindowsListener.onclick(3,list.get(position).getUser_id(),user_type);
					dismiss();
				}else {
					getwheat(Mic_Change_Place_Popwindows.this.type,list.get(position).getUser_id(),roomType);
				}

			}
		});

		bc_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tab stores its user type before the callback, so a later place tap with
				// adapter type 2 reports the same value. bc_tv sends code 1 and option_tv code 2,
				// both without a user id.
				user_type =1;
				mic_change_place_popwindowsListener.onclick(1,null,user_type);

			}
		});
		option_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				user_type =2;
				mic_change_place_popwindowsListener.onclick(2,null,user_type);

			}
		});

	}

	public interface Mic_Change_Place_PopwindowsListener{
		 void onclick (int type,String user_id, int user_type);
	}

	/**
	 * Puts room_id, user_id and type into the parameters and picks the endpoint by room_type: 1
	 * goes to REQUEST, 3 to DDREQUEST, and anything else, for example 2, to YLREQUEST.
	 */
	private void getwheat(int type, String user_id, int room_type) {
		String url;
		HttpParams params = new HttpParams();
		params.put("room_id", room_id);
		params.put("user_id",user_id);
		params.put("type",type);
		if (room_type ==  1) {
			url = URLs.REQUEST;
		}else if (room_type ==  3){
			url = URLs.DDREQUEST;
		}else{
			url = URLs.YLREQUEST;
		}
		Tools.getSign(params);
		((PostRequest) OkGo.post(url)
				.params(params))
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						UIhelper.stopLoadingDialog();
						// The loading dialog opened in onStart is closed on both the success and
						// the error path. On success the body is parsed as BaseBean, and only code
						// 1 closes the popup; other codes leave it open with no message.
						Type type = new TypeToken<BaseBean>(){}.getType();

						BaseBean baseBean = GsonHelper.gson.fromJson(response.body(),type);
						if (baseBean.getCode() ==1 ) {
							dismiss();
						}
					}

					@Override
					public void onStart(Request<String, ? extends Request> request) {
						super.onStart(request);
						UIhelper.showLoadingDialog(context);
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						UIhelper.stopLoadingDialog();
					}
				});
	}

}
