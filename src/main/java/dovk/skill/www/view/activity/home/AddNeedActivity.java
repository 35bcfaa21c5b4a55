/*
 * Shows a two-column grid of skill categories for one service type and opens the need form for the
 * tapped category. The type comes from the launching intent and decides which list of the category
 * response fills the adapter. Each onResume fetches the categories and a count again. A tap
 * reaches the adapter listener: when the stored is_pay flag is 0 it builds a WalkPopWiondow, whose
 * type-2 callback opens Login_Pay_Activity; otherwise CommitNeedActivity gets the category id and
 * the same type.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import dovk.skill.www.bean.activity.MessageCountBean;
import dovk.skill.www.bean.home.CateBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.AddNeedAdapter;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;

public class AddNeedActivity extends BaseActivity {


    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.had_layout)
    RelativeLayout hadLayout;
    @BindView(R.id.qualification_rv)
    RecyclerView qualification_rv;
    AddNeedAdapter funNeedAdapter;
    @BindView(R.id.add_qualifications_layout)
    LinearLayout addQualificationsLayout;
    /**
     * Service type from the intent: 0, 1 or 2 picks the category list in getCate. It stays -1 when
     * the extra is absent, and then getCate fills nothing.
     */
    private int type = -1;
    @BindView(R.id.type_tv)
    TextView type_tv;
    /**
     * Set by getCOUNT on each successful response, so it is replaced every time the activity
     * resumes.
     */
    BaseBean<MessageCountBean> countBeanBaseBean;


    @Override
    public int addContentView() {
        return R.layout.addneedactivity;
    }


    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("添加需求");
        // Runs only with a type extra. Any value other than 0 or 1 shows the third label, so 5
        // reads the same as 2. The centre title is hidden, and the type label takes its place.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
            type_tv.setText(type == 0 ? "暖心服务" : type == 1 ? "兴趣约玩" : "游戏陪玩");
            activityTitleIncludeCenterTv.setVisibility(View.GONE);
        }
        funNeedAdapter = new AddNeedAdapter(this);
        // Two columns. The adapter and its listener are set here, and the data arrives later from
        // getCate.
        qualification_rv.setLayoutManager(new GridLayoutManager(this, 2));
        qualification_rv.setAdapter(funNeedAdapter);
        funNeedAdapter.setAddNeedListenrer(new AddNeedAdapter.AddNeedListenrer() {
            @Override
            public void Onckick(String id) {
                // is_pay is read with a default of 0, so a missing value counts as unpaid and
                // leads to the popup.
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    final WalkPopWiondow diaLog = new WalkPopWiondow(AddNeedActivity.this, addQualificationsLayout);
                    diaLog.setTg_listener(new WalkPopWiondow.Tg_Listener() {
                        @Override
                        public void Onclick(int type) {
                            // Only callback value 2 leads anywhere; other values from the popup
                            // are ignored here.
                            if (type == 2) {
                                startActivity(new Intent(AddNeedActivity.this, Login_Pay_Activity.class));
                            }
                        }
                    });
                } else {
                    // "id" carries the tapped category's skill id.
                    startActivity(new Intent(AddNeedActivity.this, CommitNeedActivity.class).putExtra("id", id).putExtra("type", type));

                }
            }
        });
    }


    /**
     * Reloads categories and the count on every resume, so coming back from the form or the pay
     * screen refreshes the grid.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCate();
        getCOUNT();
    }

    private void getCOUNT() {
        HttpParams params = new HttpParams();
        params.put("get_views_num", "1");
        Tools.getSign(params);
        OkGo.<String>post(URLs.CHECKCOUNT)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<MessageCountBean>>() {
                        }.getType();
                        // Parsing with the generic BaseBean<MessageCountBean> type makes the data
                        // field deserialise as MessageCountBean. The result code is not checked
                        // here.
                        countBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);

                    }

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


    /**
     * Both the back icon and chang_tv close the screen and return to whatever launched it.
     */
    @OnClick({R.id.activity_title_include_left_iv, R.id.chang_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.chang_tv:
                finish();
                break;
        }
    }

    private void getCate() {
        HttpParams params = new HttpParams();
        params.put("type", "getAll");
        Tools.getSign(params);
        OkGo.<String>post(URLs.CATE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<CateBean>>() {
                        }.getType();
                        // This is a raw BaseBean, so getData is cast to CateBean below. Code 1 is
                        // the success case; any other code toasts the server's message.
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.getCode() == 1) {
                            // Maps the type to a list in the response: 0 to getOnline, 2 to
                            // getOnline2 and 1 to getUnderline. The type is passed along so the
                            // adapter knows which list it holds. Type -1 matches no case and
                            // leaves the grid as it was.
                            switch (AddNeedActivity.this.type) {
                                case 0:
                                    funNeedAdapter.setData(((CateBean) bean.getData()).getOnline(), AddNeedActivity.this.type);
                                    break;
                                case 2:
                                    funNeedAdapter.setData(((CateBean) bean.getData()).getOnline2(), AddNeedActivity.this.type);
                                    break;
                                case 1:
                                    funNeedAdapter.setData(((CateBean) bean.getData()).getUnderline(), AddNeedActivity.this.type);
                                    break;
                            }

                        } else
                            UIhelper.ToastMessage(bean.getMsg());
                    }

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
}
