/*
 * Shows all categories in two five-column grids, one for a CateBean's underline list and one for
 * its online list. The data comes from the AllCate preference string when one is stored, and
 * otherwise from a request to URLs.CATE. A category tap either opens Frist_Child_List_Activity
 * with the category's id, type and name, or returns id and name to the caller when the screen was
 * started with a request extra. The stored values is_pay, sex, city_show and is_member decide
 * whether a tap navigates or opens a popup instead.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.activity.AllClassify_Child_Adapter;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;

/**
 * 全部分类
 */
public class Activiity_AllClassify extends BaseActivity {

	@BindView(R.id.activity_title_include_left_iv)
	ImageView activityTitleIncludeLeftIv;
	@BindView(R.id.activity_title_include_center_tv)
	TextView activityTitleIncludeCenterTv;
	@BindView(R.id.activity_title_include_right_tv)
	TextView activityTitleIncludeRightTv;
	@BindView(R.id.activity_title_include_right_iv)
	ImageView activityTitleIncludeRightIv;
	@BindView(R.id.classify_image)
	RoundImageView classifyImage;
	@BindView(R.id.classify_child_rv)
	RecyclerView classifyChildRv;
	@BindView(R.id.class_name_tv)
	TextView classNameTv;
	@BindView(R.id.recreation_layout)
	LinearLayout recreation_layout;
	@BindView(R.id.game_layout)
	LinearLayout game_layout;
	@BindView(R.id.game_rv)
	RecyclerView gameRv;
	@BindView(R.id.all_allclas_layout)
	LinearLayout all_allclas_layout;

	AllClassify_Child_Adapter allClassify_child_adapter;
	AllClassify_Child_Adapter allClassify_game_adapter;

	/**
	 * Stays null unless the starting intent carried a request extra. When set, it must parse as an
	 * integer: for example "5" makes setResult use result code 5.
	 */
	private String request;

	@Override
	public int addContentView() {
		return R.layout.activiity_allclassify;
	}

	@Override
	public void initData() {
		darkImmerseFontColor();
		activityTitleIncludeCenterTv.setText("全部分类");
		if (getIntent().hasExtra("request")) {
			request = getIntent().getStringExtra("request");
		}
		classifyChildRv.setLayoutManager(new GridLayoutManager(this, 5));
		allClassify_child_adapter = new AllClassify_Child_Adapter();
		classifyChildRv.setAdapter(allClassify_child_adapter);

		gameRv.setLayoutManager(new GridLayoutManager(this, 5));
		allClassify_game_adapter = new AllClassify_Child_Adapter();
		gameRv.setAdapter(allClassify_game_adapter);

		// A stored AllCate value is used as is, and getCate is called only when it is empty, so no
		// network call is made here when a value exists.
		String cate = Tools.getSharedPreferencesValues(this, "AllCate");
		if (!Tools.isEmpty(cate)) {
			Type type = new TypeToken<BaseBean<CateBean>>() {
			}.getType();
			BaseBean<CateBean> baseBean = GsonHelper.gson.fromJson(cate, type);
			// Code 1 marks success. Any other code only shows msg as a toast.
			if (baseBean.getCode() == 1) {

				// An empty underline list hides its whole section, but setData still runs, so the
				// adapter holds the empty list.
				if (baseBean.getData().getUnderline().size() <= 0) {
					recreation_layout.setVisibility(View.GONE);
				}
				allClassify_child_adapter.setData(baseBean.getData().getUnderline());

				if (baseBean.getData().getOnline().size() <= 0) {
					game_layout.setVisibility(View.GONE);
				}
				allClassify_game_adapter.setData(baseBean.getData().getOnline());
			} else {
				UIhelper.ToastMessage(baseBean.getMsg());
			}
		} else {
			getCate();
		}

		allClassify_child_adapter.setAllClassInteface((id, name, type) -> {
			// When is_pay is 0 and sex is 1 (the defaults passed for these keys), a tap opens
			// WalkPopWiondow instead of navigating. Option 2 of that popup leads to
			// Login_Pay_Activity.
			if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0
					&& Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 1) == 1) {

				new WalkPopWiondow(Activiity_AllClassify.this, all_allclas_layout)
						.setTg_listener(new WalkPopWiondow.Tg_Listener() {

							@Override
							public void Onclick(int i) {
								if (i == 2)
									startActivity(
											new Intent(Activiity_AllClassify.this, Login_Pay_Activity.class));

							}
						});
				return;
			} else {
				// && binds tighter than ||, so navigation goes ahead when city_show and is_member
				// are both "1", or sex is 2, or the category type is not 2. For example, type 2
				// with sex 1 and is_member "0" falls through to the CategoryPopWiondow below.
				if (!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "city_show"))
						&& Tools.getSharedPreferencesValues(AppContext.applicationContext, "city_show").equals("1")
						&& Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member").equals("1")
						|| Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 1) == 2
						|| type != 2) {
					// Without a request extra the list screen opens. With one, id and name go back
					// to the caller and this screen closes.
					if (Tools.isEmpty(request)) {
						startActivity(new Intent(Activiity_AllClassify.this, Frist_Child_List_Activity.class)
								.putExtra("id", id+"").putExtra("type", type+"").putExtra("name", name));
					}else {
						Intent intent = new Intent();
						intent.putExtra("id", id+"");
						intent.putExtra("name", name);
						setResult(Integer.valueOf(request), intent);
						finish();
					}
					
				} else {
					// Only option 1 of this popup acts, opening HeartBRechargeActivity.
					new CategoryPopWiondow(Activiity_AllClassify.this, all_allclas_layout, 1)
							.setTg_listener(i -> {
								if (i == 1)
									startActivity(new Intent(Activiity_AllClassify.this,
											HeartBRechargeActivity.class));
							});
				}
			}

		});
		allClassify_game_adapter.setAllClassInteface((id, name, type) -> {
			// The online grid skips the preference checks. Type 2 always shows the recharge popup,
			// and any other type navigates or returns in the same way as the underline grid.
			if (type == 2) {
				new CategoryPopWiondow(Activiity_AllClassify.this, all_allclas_layout, 1)
						.setTg_listener(i -> {
							if (i == 1)
								startActivity(
										new Intent(Activiity_AllClassify.this, HeartBRechargeActivity.class));
						});
			} else {
				if (Tools.isEmpty(request)) {
					startActivity(new Intent(Activiity_AllClassify.this, Frist_Child_List_Activity.class)
							.putExtra("id", id+"").putExtra("type", type+"").putExtra("name", name));
				}else {
					Intent intent = new Intent();
					intent.putExtra("id", id+"");
					intent.putExtra("name", name);
					setResult(Integer.valueOf(request), intent);
					finish();
				}

			}

		});
	}

	@OnClick({ R.id.activity_title_include_left_iv, R.id.classify_image })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.activity_title_include_left_iv:
				finish();
				break;
			// The image stands for all categories: it sends id -1, type 1 and name 全部 through the
			// same choice between navigating and returning.
			case R.id.classify_image:
				if (Tools.isEmpty(request)) {
					startActivity(new Intent(Activiity_AllClassify.this, Frist_Child_List_Activity.class)
							.putExtra("id", "-1").putExtra("type", "1").putExtra("name", "全部"));
				}else {
					Intent intent = new Intent();
					intent.putExtra("id", "-1");
					intent.putExtra("name", "全部");
					setResult(Integer.valueOf(request), intent);
					finish();
				}
				break;

		}
	}

	/**
	 * Posts type=getAll to URLs.CATE after the params pass through Tools.getSign. The response is
	 * parsed into the same BaseBean<CateBean> shape as the stored value and fills the grids the
	 * same way.
	 */
	private void getCate() {
		HttpParams params = new HttpParams();
		params.put("type", "getAll");
		Tools.getSign(params);
		OkGo.<String>post(URLs.CATE)//
				.params(params)//
				.execute(new StringCallback() {
					@Override
					public void onStart(Request<String, ? extends Request> request) {
						super.onStart(request);
						// The dialog is stopped in both onSuccess and onError, so it closes
						// whether the request succeeds or fails.
						UIhelper.showLoadingDialog(Activiity_AllClassify.this);
					}

					@Override
					public void onSuccess(Response<String> response) {
						UIhelper.stopLoadingDialog();
						Type type = new TypeToken<BaseBean<CateBean>>() {
						}.getType();
						BaseBean<CateBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
						if (baseBean.getCode() == 1) {
							if (baseBean.getData().getUnderline().size() <= 0) {
								recreation_layout.setVisibility(View.GONE);
							}
							allClassify_child_adapter.setData(baseBean.getData().getUnderline());

							if (baseBean.getData().getOnline().size() <= 0) {
								game_layout.setVisibility(View.GONE);
							}
							allClassify_game_adapter.setData(baseBean.getData().getOnline());
						} else {
							UIhelper.ToastMessage(baseBean.getMsg());
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						UIhelper.stopLoadingDialog();
					}
				});
	}
}
