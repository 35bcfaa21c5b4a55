/*
 * Shows a paged list of guard entries for the user whose id comes in the launching intent, and
 * lets the viewer open or renew a guard from a popup. initData wires pull-to-refresh and load-more
 * to changeShied, which fetches one page and either replaces or appends to the shared data list.
 * It then fires three independent requests that fill guardQBean, userInfoBean/userInfo and
 * guardBeanBaseBean. The right title button builds the popup from those fields, and a choice made
 * in the popup posts through getGuard(int), which on success re-queries guard status through
 * getGuardList. Each request signs its parameters with Tools.getSign before posting.
 */
package dovk.skill.www.view.activity.home;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.GuardBean;
import dovk.skill.www.bean.activity.GuardQBean;
import dovk.skill.www.bean.activity.UserInfoBean;
import dovk.skill.www.bean.fragment.CPbean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Cp_ListAdapter;
import dovk.skill.www.view.popwindows.Conversation_Guard_Popwindows;

import io.rong.imlib.model.UserInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * description :甜蜜守护列表
 */
public class Cp_ListActivity extends BaseActivity {


    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.c_rv)
    RecyclerView cRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.cp_layout)
    LinearLayout cp_layout;
    /**
     * Rows gathered across pages: replaced when page 1 loads, appended to for later pages, and
     * handed to the adapter after each successful load.
     */
    private List<CPbean.DataBean> data;
    /**
     * Target user id from the intent extra "id"; sent to the list and guard-status queries and
     * used to fetch that user's profile.
     */
    private String id;
    Cp_ListAdapter cp_listAdapter;
    /**
     * 1-based page number for changeShied; raised before a load-more request and stepped back when
     * that request fails, so it stays on the last page that loaded.
     */
    int page = 1;
    /**
     * Server flag from the last successful page; while false, load-more only closes the footer and
     * sends nothing.
     */
    private boolean hasNext = true;
    /**
     * Filled by getGuard(); the popup is configured only once this is non-null.
     */
    BaseBean<GuardBean> guardBeanBaseBean;
    BaseBean<UserInfoBean> userInfoBean;
    /**
     * Built only when the profile request succeeds; supplies the name shown in the popup and the
     * guard_user id posted by getGuard(int).
     */
    UserInfo userInfo;
    /**
     * Guard-status result from getGuardList, fetched again after each successful open or renew.
     */
    GuardQBean guardQBean;


    @Override
    public int addContentView() {
        return R.layout.cp_listactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("甜蜜守护");
        id=getIntent().getStringExtra("id");
        activityTitleIncludeRightTv.setText("开通-续费");
        activityTitleIncludeRightTv.setTextSize(15.0f);
        cRv.setLayoutManager(new MyLinearLayoutManager(this));
        cp_listAdapter = new Cp_ListAdapter();
        cRv.setAdapter(cp_listAdapter);
        //判断是用户列表，还是列表跳转过来
        if(getIntent().hasExtra("my")){
            activityTitleIncludeRightTv.setVisibility(View.GONE);
        }
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after a 1000 ms delay, whether or not the request has
                // returned by then.
                refreshFind.finishRefresh(1000);
                // Back to page 1 so changeShied replaces data instead of appending to it.
                page = 1;
                changeShied();
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When hasNext is false no request is sent, and page is not raised.
                if (hasNext) {
                    page++;
                    changeShied();
                }
                // The footer is closed right away, before the page request returns.
                refreshFind.finishLoadMore();
            }
        });
        // The four requests are asynchronous and may complete in any order, so the fields they
        // fill can still be null for a while after this.
        changeShied();
        getGuardList();
        getUserInfo(id);
        getGuard();
    }


    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
                //开通
            case R.id.activity_title_include_right_tv:
                Conversation_Guard_Popwindows popwindows=new Conversation_Guard_Popwindows(this,cp_layout);
                // The popup is given data only after the guard info request has filled
                // guardBeanBaseBean; it also reads the profile and guard-status results.
                if(guardBeanBaseBean!=null){
                    popwindows.setGuardBeanBaseBean(guardBeanBaseBean.getData(),userInfoBean.getData().getHeader_img(),userInfo.getName(),guardQBean.getData());
                    popwindows.setOpenGuard(new Conversation_Guard_Popwindows.openGuard() {
                        @Override
                        public void Onclick(int type) {
                            // The type picked in the popup is posted as the "type" parameter of
                            // getGuard(int).
                            getGuard(type);
                        }
                    });

                }

                break;
            default:
                break;
        }
    }

    /**
     * 获取自己是否守护某用户
     */
    private void getGuardList() {
        // Posts the target id to GUARDQUERY with a loading dialog shown from start until success
        // or error, and stores the parsed result in guardQBean.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.GUARDQUERY).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<GuardQBean>() {
                }.getType();
                // The body is parsed straight into GuardQBean, not wrapped in BaseBean like the
                // other responses.
                guardQBean = GsonHelper.gson.fromJson(response.body(), type);
                guardQBean.getCode();

            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Cp_ListActivity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

    /**
     * 获取对方的头像和昵称
     *
     * @param circvalue id
     *
     */
    public  void getUserInfo(String circvalue) {
        // circvalue is sent as "id" and also becomes the UserInfo id, so the guard_user later
        // posted by getGuard(int) is this same value; no loading dialog is shown for this request.
        HttpParams params = new HttpParams();
        params.put("id", circvalue);
        Tools.getSign(params);
        OkGo.<String>post(URLs.USERINFO).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<UserInfoBean>>() {
                }.getType();
                userInfoBean = GsonHelper.gson.fromJson(response.body(), type);
                if (userInfoBean.isSuccess()) {
                     // The header image string is turned into a Uri for the profile object.
                     userInfo = new UserInfo(circvalue, userInfoBean.getData().getNick_name(), Uri.parse(userInfoBean.getData().getHeader_img()));
                }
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
     * 贵族守护
     *
     */
    private void getGuard(int type) {
        // Posts the chosen type and the target's id to GUARDUSER, with a loading dialog around the
        // request.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("guard_user", userInfo.getUserId());
        Tools.getSign(params);
        OkGo.<String>post(URLs.GUARDUSER).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type1 = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type1);
                // The server message is shown whether the request succeeded or not.
                Toast.makeText(Cp_ListActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (baseBean.isSuccess()) {
                    // On success the guard status is queried again so guardQBean reflects the new
                    // guard.
                    getGuardList();
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Cp_ListActivity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }


    /**
     * 获取购买的贵族信息
     */
    private  void getGuard(){
        // Sends only the signature parameters, with no user id; the parsed response is stored in
        // guardBeanBaseBean for the popup.
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.GUARD).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean<GuardBean>>() {
                }.getType();
                guardBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                guardBeanBaseBean.isSuccess();

            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Cp_ListActivity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

    /**
     * 查看甜蜜守护列表
     */
    private void changeShied() {
        // Posts the current page and target id to GUARDTLIST, with a loading dialog from start
        // until success or error.
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("id",id);
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.GUARDTLIST).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean<CPbean>>() {
                }.getType();
                BaseBean<CPbean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                if (baseBean.isSuccess()) {
                    // For example, page 1 replaces data, while page 3 is appended after the rows
                    // of pages 1 and 2.
                    if (page == 1) {
                        data = baseBean.getData().getData();
                    } else {
                        data.addAll(baseBean.getData().getData());
                    }
                    hasNext = baseBean.getData().isHasNext();
                    cp_listAdapter.setData(data);
                } else {
                    UIhelper.ToastMessage(baseBean.getMsg());
                    // A failed page is rolled back so the next load-more asks for it again; page 1
                    // is never lowered.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Cp_ListActivity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Same rollback on network error: a failed load of page 3 puts page back to 2, so
                // the next load-more requests page 3 again.
                if (page > 1) {
                    page--;
                }
                UIhelper.stopLoadingDialog();
            }
        });

    }
}
