/*
 * Shows a paged list of group entries fetched from ACTGROUP in a pull-to-refresh list, and runs
 * every tap on its header views and list items through checks on stored flags. initAllMembersView
 * sets up the list over the shared data list, wires refresh and load-more to getOrder, and starts
 * an automatic refresh. On success getOrder replaces the data for page 1 or appends it for later
 * pages, then notifies the adapter. The refresh listeners and the network callbacks share page and
 * hasmore. A tap with is_pay unset or 0 opens a payment prompt; otherwise cityUnline and is_member
 * choose between two other popups.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import dovk.skill.www.bean.GroupBean;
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
import dovk.skill.www.view.adapter.GroupBureauAdapter;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;
import dovk.skill.www.view.popwindows.RedState_Popwindows;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupBureauFragment extends BaseFragment {
    /**
     * Set in onAttach and used as the context for the layout manager, popups and intents, so it is
     * unset until the fragment is attached.
     */
    Activity activity;
    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    GroupBureauAdapter adapter;

    @BindView(R.id.order_layout)
    LinearLayout orderLayout;

    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.banner_iv)
    ImageView banner_iv;


    /**
     * The adapter's backing list, changed in place by getOrder and never replaced, so the adapter
     * always sees the same instance.
     */
    private List<GroupBean.Data> data = new ArrayList<>();
    /**
     * 1-based page number sent to the server; refresh resets it to 1 and load-more increments it.
     */
    private int page = 1;
    /**
     * Becomes false once a page comes back empty, which stops load-more requests until a refresh
     * sets it back to true.
     */
    private boolean hasmore = true;// 控制加载更多

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }


    /**
     * Passes from through the arguments bundle so the value survives re-creation of the fragment.
     */
    public static GroupBureauFragment newInstance(String from) {
        GroupBureauFragment fragment = new GroupBureauFragment();
        Bundle intent = new Bundle();
        intent.putString("from", from);
        fragment.setArguments(intent);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        firstChildRv.setLayoutManager(new MyLinearLayoutManager(activity));
        firstChildRv.setNestedScrollingEnabled(false);
        firstChildRv.getLayoutManager().setAutoMeasureEnabled(false);
        String city = Tools.getSharedPreferencesValues(AppContext.applicationContext,"City");
        // Falls back to a fixed city name when no City value is stored.
        city_tv.setText(Tools.isEmpty(city) ? "成都" : city);
        adapter = new GroupBureauAdapter(data);
        firstChildRv.setAdapter(adapter);
        // Resets paging before fetching, so getOrder's page-1 branch clears the list.
        // finishRefresh(1000) closes the indicator after a delay rather than waiting for the
        // response.
        refreshFind.setOnRefreshListener(refreshLayout -> {
                    page = 1;
                    hasmore = true;
                    refreshFind.finishRefresh(1000);
                    getOrder();
        });
        // When hasmore is false the page is not advanced and no request is sent, but the footer is
        // still closed so it does not keep spinning.
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            if (hasmore) {
                page++;
                getOrder();
            }
            refreshFind.finishLoadMore();
        });
        // Fires the refresh listener above, so the first page loads as soon as setup ends.
        refreshFind.autoRefresh();
        adapter.setRecycleListener(() -> {
            // is_pay defaults to 0 when unset, so a user without the flag always gets
            // WalkPopWiondow; only its callback value 2 opens Login_Pay_Activity.
            Integer ispay = Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0);
            if (ispay == 0) {
                new WalkPopWiondow(activity, refreshFind).setTg_listener(type -> {
                    if (type == 2)
                        startActivity(new Intent(activity, Login_Pay_Activity.class));
                });
                return;
            }
            String type = Tools.getSharedPreferencesValues(AppContext.applicationContext, "cityUnline");
            // The membership popup appears only when neither cityUnline nor is_member equals "1".
            // For example, cityUnline "0" with is_member "1" leads to RedState_Popwindows instead.
            if (!type.equals("1") && !Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                new CategoryPopWiondow(activity, refreshFind, 1).setTg_listener(type1 -> {
                    if (type1 == 1)
                        startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type", "type"));
                });
            } else {
                new RedState_Popwindows(activity, refreshFind,"11");
            }
        });
    }

    /**
     * All six ids share one branch, so a tap on any of them runs the same checks as the adapter's
     * item listener.
     */
    @OnClick({R.id.first_child_rv, R.id.city_tv, R.id.num_tv, R.id.time_tv,R.id.banner_iv, R.id.sort_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_child_rv:
            case R.id.city_tv:
            case R.id.num_tv:
            case R.id.time_tv:
            case R.id.banner_iv:
            case R.id.sort_tv:
                Integer ispay = Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0);
                if (ispay == 0) {
                    new WalkPopWiondow(activity, refreshFind).setTg_listener(type -> {
                        if (type == 2)
                            startActivity(new Intent(activity, Login_Pay_Activity.class));
                    });
                    return;
                }
                String type = Tools.getSharedPreferencesValues(AppContext.applicationContext, "cityUnline");
                if (!type.equals("1") && !Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                    new CategoryPopWiondow(activity, refreshFind, 1).setTg_listener(type1 -> {
                        if (type1 == 1)
                            startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type", "type"));
                    });
                } else {
                    new RedState_Popwindows(activity, refreshFind, "11");
                }
                break;
        }

    }


    private void getOrder() {
        HttpParams params = new HttpParams();
        // Captures the page this request asks for, because a later refresh or load-more may change
        // page before the response arrives.
        final int reqPage = page;
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("getPublish", 1);
        // Signs the parameters gathered so far, so every parameter has to be put before this call.
        Tools.getSign(params);
        OkGo.<String>post(URLs.ACTGROUP).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<GroupBean>>() {
                }.getType();
                BaseBean<GroupBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                if (baseBean.isSuccess()) {
                    // Only a page-1 response clears the list. A refresh that answers after a
                    // page-3 load-more still empties the list and refills it from the first page.
                    if (reqPage == 1) {
                        data.clear();
                    }
                    data.addAll(baseBean.getData().getData());
                    // Only an empty page ends paging. A short but non-empty page leaves hasmore
                    // true, so one more request that comes back empty is needed to stop.
                    if (baseBean.getData().getData().isEmpty())
                        hasmore = false;
                    adapter.notifyDataSetChanged();
                } else {
                    UIhelper.ToastMessage(baseBean.getMsg());
                    // Undoes the load-more increment only if no later request has moved page
                    // since. For example, page 3 failing while page is still 3 puts it back to 2,
                    // so the next load-more asks for page 3 again.
                    if (reqPage > 1 && page == reqPage)
                        page--;
                    if (refreshFind != null)
                        refreshFind.finishRefresh();
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (reqPage > 1 && page == reqPage)
                    page--;
                if (refreshFind != null)
                    refreshFind.finishRefresh();
            }
        });
    }

    @Override
    public int getContentViewId() {
        // Layout resource for this fragment's view, handed to BaseFragment.
        return R.layout.groupbureaufragment;
    }
}
