/*
 * Shows one paged list of circle posts in a pull-to-refresh RecyclerView, loading pages from
 * URLs.ACTCIRCLZE, and guards taps with popups chosen from shared-preference flags. The "from"
 * argument set by newInstance decides whether getOrder adds the saved city. onResume calls
 * autoRefresh, whose refresh listener resets page and hasmore and then calls getOrder; load-more
 * advances page and calls getOrder again. These listeners and the network callback share the page
 * counter, the data list and the adapter, and the callback clears data on page 1 and appends on
 * later pages. An empty result after a successful response shows setting_layout.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import dovk.skill.www.bean.PrivacyBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.PrivacyChildAdapter;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;
import dovk.skill.www.view.popwindows.RedState_Popwindows;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrivacyChildFragment extends BaseFragment {

    @BindView(R.id.child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.refresh_find1)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.setting_layout)
    LinearLayout setting_layout;
    @BindView(R.id.privacy_layout)
    LinearLayout privacy_layout;

    /**
     * List given to the adapter; getOrder's callback replaces its contents on page 1 and appends
     * on later pages, then calls notifyDataSetChanged.
     */
    private List<PrivacyBean.Data> data = new ArrayList<>();
    PrivacyChildAdapter adapter;
    /**
     * 1-based page number sent to the server: reset to 1 on refresh, raised on load-more, lowered
     * again when a later page fails.
     */
    private int page = 1;
    /**
     * Checked before load-more advances page; a refresh sets it back to true.
     */
    private boolean hasmore = true;
    /**
     * Host activity, cast in onAttach and used as the Context for the layout manager, the popups
     * and the intents.
     */
    Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Stores the title under "from". getOrder reads getArguments() without a null check, so
     * instances should come from this factory.
     */
    public static PrivacyChildFragment newInstance(String param1) {
        PrivacyChildFragment fragment = new PrivacyChildFragment();
        Bundle args = new Bundle();
        args.putString("from", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        // The empty-state layout starts hidden and is shown by getOrder's callback only when the
        // list is still empty after a successful response.
        setting_layout.setVisibility(View.GONE);

        firstChildRv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new PrivacyChildAdapter(data);
        firstChildRv.setAdapter(adapter);

        // 下拉刷新
        refreshFind.setOnRefreshListener(refresh -> {
            // A refresh restarts paging: page 1 makes the callback clear data instead of appending
            // to it.
            page = 1;
            hasmore = true;
            // Ends the refresh animation after a 1000 ms delay instead of waiting for the
            // response.
            refreshFind.finishRefresh(1000);
            getOrder();
        });

        // 上拉加载
        refreshFind.setOnLoadMoreListener(refresh -> {
            // Page advances only while hasmore is true; finishLoadMore runs in both cases.
            if (hasmore) {
                page++;
                getOrder();
            }
            refreshFind.finishLoadMore();
        });

        // Row taps from the adapter: with is_pay at 0 a WalkPopWiondow is shown, and its result 2
        // opens Login_Pay_Activity. Otherwise a user with cityUnline or is_member equal to "1"
        // gets RedState_Popwindows, and any other user gets CategoryPopWiondow, whose result 1
        // opens HeartBRechargeActivity.
        adapter.setRecycleListener(() -> {
            if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                WalkPopWiondow wp = new WalkPopWiondow(activity, refreshFind);
                wp.setTg_listener(i -> {
                    if (i == 2) {
                        startActivity(new Intent(activity, Login_Pay_Activity.class));
                    }
                });
            } else {
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "cityUnline").equals("1")
                        || Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                } else {
                    CategoryPopWiondow cp = new CategoryPopWiondow(activity, refreshFind, 1);
                    cp.setTg_listener(i -> {
                        if (i == 1) {
                            startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type","type"));
                        }
                    });
                    // Returning here keeps the CategoryPopWiondow path from also reaching the
                    // RedState popup below.
                    return;
                }
                RedState_Popwindows rp = new RedState_Popwindows(activity, refreshFind, "11");
            }
        });

    }

    /**
     * Requests one page of 20 with getPublish 1, and the city for "附近圈子". Every parameter is
     * put before Tools.getSign receives the params object, so keep new ones above that call.
     */
    private void getOrder() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("getPublish", 1);
        // Only the "附近圈子" list is limited to the city saved in shared preferences.
        if (Objects.equals(getArguments().getString("from"), "附近圈子")) {
            params.put("city", Tools.getSharedPreferencesValues(AppContext.applicationContext, "City"));
        }
        Tools.getSign(params);
        OkGo.<String>post(URLs.ACTCIRCLZE)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The TypeToken keeps the generic BaseBean<PrivacyBean> type so Gson can
                        // fill the nested data list.
                        Type jsonType = new TypeToken<BaseBean<PrivacyBean>>() {
                        }.getType();
                        BaseBean<PrivacyBean> bean = GsonHelper.gson.fromJson(response.body(), jsonType);
                        if (bean.isSuccess()) {
                            // For example, a refresh on page 1 with 20 old rows clears them before
                            // adding the new page, while page 3 keeps the rows from pages 1 and 2.
                            if (page == 1) {
                                data.clear();
                            }
                            data.addAll(bean.getData().getData());
                            adapter.notifyDataSetChanged();

                            if (data.size() == 0 ){
                                setting_layout.setVisibility(View.VISIBLE);
                            }else {
                                setting_layout.setVisibility(View.GONE);
                            }
                        } else {
                            UIhelper.ToastMessage(bean.getMsg());
                            // The refresh is finished here only while the fragment is visible.
                            if (isVisible()) {
                                refreshFind.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Undoes the load-more increment so the failed page is requested again.
                        // For example, page 3 fails and drops back to 2, and the next load-more
                        // asks for 3. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }

                        refreshFind.finishRefresh();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so each resume reloads the list from page 1.
        refreshFind.autoRefresh();
    }

    public void Refresh() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.privacychildfragment;
    }

    /**
     * Taps on the RecyclerView itself run the same pay and membership checks as row taps. The
     * difference is that a paid user with cityUnline or is_member set to "1" gets no popup here.
     */
    @OnClick({R.id.child_rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.child_rv:
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    WalkPopWiondow wp = new WalkPopWiondow(activity, refreshFind);
                    wp.setTg_listener(i -> {
                        if (i == 2) {
                            startActivity(new Intent(activity, Login_Pay_Activity.class));
                        }
                    });
                    return;
                } else {
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "cityUnline").equals("1")
                            || Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                    } else {
                        CategoryPopWiondow cp = new CategoryPopWiondow(activity, refreshFind, 1);
                        cp.setTg_listener(i -> {
                            if (i == 1) {
                                startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type","type"));
                            }
                        });
                        return;
                    }
                }
                break;
        }

    }
}
