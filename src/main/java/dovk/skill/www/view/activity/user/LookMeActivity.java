/*
 * Shows a server-paged list of entries with pull-to-refresh and load-more, and lets the list be
 * cleared through a popup. The fields page, items and hasMore are shared by the refresh listeners,
 * onResume and the getList callback. page is the next page to ask for, items holds the pages
 * received so far and is handed to the adapter, and hasMore gates load-more. Tapping a row opens a
 * detail screen. Tapping a user or the bottom banner first checks the stored is_pay value and
 * offers a payment screen when it is 0.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.LookMeBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.LookMeDetailActivity;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.LookMeAdapter;
import dovk.skill.www.view.popwindows.LookCleanPopwindows;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LookMeActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_center_tv)
    TextView titleCenterTv;
    @BindView(R.id.look_rv)
    RecyclerView lookRv;

    @BindView(R.id.includeLayout)
    RelativeLayout includeLayout;

    @BindView(R.id.look_me_layout)
    RelativeLayout look_me_layout;
    @BindView(R.id.look_bottom_layout)
    RelativeLayout look_bottom_layout;

    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.dz_layout)
    LinearLayout dz_layout;
    /**
     * Created in initData and shared with getList, which hands it the items list after each
     * successful page.
     */
    LookMeAdapter adapter;
    /**
     * Next page to request: set to 1 by refresh and onResume, increased by load-more, and lowered
     * again when a request fails.
     */
    private int page = 1;
    private List<LookMeBean.DataDTO> items=new ArrayList<>();
    /**
     * Taken from the last successful response's isHasNext; while it is false, load-more sends no
     * request.
     */
    private boolean hasMore=true;
    @Override
    public void initData() {
        darkImmerseFontColor();
        titleCenterTv.setText("谁看过我");
        // Confirming the popup calls clean with an empty id, which sends no id parameter and
        // closes this activity on success.
        findViewById(R.id.title_right_tv).setOnClickListener(v -> new LookCleanPopwindows(this, look_me_layout).setSurveyPopListener(() -> clean("")));
        lookRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter=new LookMeAdapter();
        lookRv.setAdapter(adapter);
        // Pull-to-refresh restarts from page 1. finishRefresh(1000) closes the header after a
        // delay, whether or not the request has finished.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList();
            refreshFind.finishRefresh(1000);
        });
        // finishLoadMore is called even when hasMore is false, so the footer does not stay
        // spinning on the last page.
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            if(hasMore){
                page++;
                getList();
            }
            refreshFind.finishLoadMore();

        });
        adapter.setLookListerner(new LookMeAdapter.LookListerner() {
            @Override
            public void onclick(int position) {
                // position indexes items, the same list last passed to the adapter. The cast to
                // Serializable throws ClassCastException at run time if DataDTO does not implement
                // it.
                startActivity(new Intent(LookMeActivity.this, LookMeDetailActivity.class).putExtra("Rows",(Serializable) items.get(position)));
            }

            @Override
            public void Childonclick(String user_id) {
                // An is_pay value of 0, which is also the default when nothing is stored, leads to
                // a popup whose choice 2 alone opens the payment screen. Any other value opens the
                // profile for the given user_id.
                if(Tools.getSharedPreferencesValues(AppContext.applicationContext,"is_pay",0)==0){
                    new WalkPopWiondow(LookMeActivity.this,look_me_layout).setTg_listener(i -> {
                        if(i==2){
                            startActivity(new Intent(LookMeActivity.this, Login_Pay_Activity.class));
                        }
                    });
                }else {
                    startActivity(new Intent(LookMeActivity.this, UserInfoActivity.class).putExtra("user_id",user_id));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, replacing items.
        page = 1;
        getList();
    }

    @OnClick({R.id.back_iv, R.id.look_bottom_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // The banner only reacts when is_pay is 0; for any other value the click does nothing.
            case R.id.look_bottom_layout:
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(this, look_me_layout).setTg_listener(i -> {
                        if (i == 2) {
                            startActivity(new Intent(this, Login_Pay_Activity.class));
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int addContentView() {
        return R.layout.lookmeactivity;
    }
    /**
     * Loads the current page and either replaces or extends items, then updates the empty view and
     * the bottom banner.
     */
    private void getList(){
        HttpParams httpParams=new HttpParams();
        // The page is captured now because page can change again before the response arrives. For
        // example, load-more sends page 2 and a refresh then sets page to 1; the page-2 response
        // still appends, because requestedPage is 2.
        final int requestedPage = page;
        httpParams.put("page",requestedPage);
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.LOOKME)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<LookMeBean>>() {
                        }.getType();
                        BaseBean<LookMeBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            hasMore=baseBean.getData().isHasNext();
                            // Page 1 replaces items with the server's list, so a refresh drops
                            // everything loaded before. Later pages are appended to it.
                            if(requestedPage==1){
                                items=baseBean.getData().getData();
                            }else {
                                items.addAll(baseBean.getData().getData());
                            }
                            adapter.setData(items);
                            adapter.notifyDataSetChanged();
                            // With no items the empty-state layout is shown, and the bottom banner
                            // keeps whatever visibility it had.
                            if(items.size()<=0){
                                dz_layout.setVisibility(View.VISIBLE);
                            }
                            else {
                                // The banner shows only when sex is 1 and is_pay is 0, and each
                                // value falls back to that same default when unset. For example,
                                // sex 1 with is_pay 1 hides it.
                                if(Tools.getSharedPreferencesValues(AppContext.applicationContext,"sex",1)==1&&Tools.getSharedPreferencesValues(AppContext.applicationContext,"is_pay",0)==0){
                                    look_bottom_layout.setVisibility(View.VISIBLE);
                                }else {
                                    look_bottom_layout.setVisibility(View.GONE);
                                }
                                dz_layout.setVisibility(View.GONE);
                            }
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                            // Failure rolls page back so the next load-more asks for the same page
                            // again. For example, a failed page 3 leaves page at 2, and load-more
                            // then requests 3.
                            if (page > 1) {
                                page--;
                            }
                        }

                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(LookMeActivity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A request error undoes the load-more increment the same way and never
                        // takes page below 1.
                        if (page > 1) {
                            page--;
                        }
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
    /**
     * Posts a clear request and includes id only when it is non-empty. On success a non-empty id
     * triggers autoRefresh, which runs the refresh listener and reloads page 1, while an empty id
     * closes the activity. The server message is toasted on success and failure alike.
     */
    private void clean(String id){
        HttpParams httpParams=new HttpParams();
        if(!Tools.isEmpty(id)){
            httpParams.put("id",id);
        }
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.CLEARLOOK)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // The raw BaseBean type is enough here because only the success flag and
                        // the message are read.
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                           if(!Tools.isEmpty(id)){
                              refreshFind.autoRefresh();
                           }else {
                               finish();
                           }
                        }
                        UIhelper.ToastMessage(baseBean.getMsg());
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(LookMeActivity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
