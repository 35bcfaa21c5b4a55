/*
 * Shows the square's users as a paged list of 20 rows per request and, from page 1 only, an avatar
 * strip above it. page is the cursor every path shares: pull-to-refresh resets it to 1, load-more
 * increments it, and a failed load-more rolls it back. getSquare's reply clears the list when page
 * is 1 and appends otherwise. The static refresh flag asks onResume for a reload from page 1.
 * Tapping a row or its voice icon goes through walk, which needs a login.
 */
package dovk.skill.www.view.fragment.main.fristchild;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.SquareBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.FirstHeadAdapte;
import dovk.skill.www.view.adapter.activity.Walk_Adapter;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐: the square's users page by page, their avatars in a strip above the list. refresh asks for
 * a reload from page 1 when the page shows again (after a login or logout).
 */
public class Fragment_Frist_Child extends BaseFragment {
    /**
     * Static, so any code can set it; onResume checks and clears it, and initAllMembersView clears
     * it too.
     */
    public static boolean refresh = false;

    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.new_rv)
    RecyclerView new_rv;
    @BindView(R.id.new_layout)
    LinearLayout new_layout;
    @BindView(R.id.new_add_layout)
    LinearLayout new_add_layout;

    /**
     * Captured in onAttach and used as the context for layout managers, the popup and intents.
     */
    Activity activity;
    Walk_Adapter adapter;
    FirstHeadAdapte headAdapte;
    /**
     * The 1-based page getSquare will request.
     */
    private int page = 1;
    /**
     * All rows of every loaded page; it is final and is cleared and refilled in place.
     */
    private final List<SquareBean.DataBean> data = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static Fragment_Frist_Child newInstance(String from) {
        Fragment_Frist_Child fragment = new Fragment_Frist_Child();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_frist_child;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        new_rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        headAdapte = new FirstHeadAdapte(new ArrayList<>());
        new_rv.setAdapter(headAdapte);
        firstChildRv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new Walk_Adapter();
        firstChildRv.setAdapter(adapter);
        adapter.setWalkListener(new Walk_Adapter.WalkListener() {
            @Override
            public void Onclickk() {
                walk();
            }

            @Override
            public void voice_iv(int position) {
                // The tapped position is not used; both clicks lead to walk.
                walk();
            }
        });
        refreshFind.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getSquare();
        });
        refreshFind.setOnLoadMoreListener(refreshlayout -> {
            // Incremented before the request; onError undoes it on failure.
            page++;
            getSquare();
        });
        // This method loads page 1 itself, so a pending flag is dropped to avoid a second load in
        // onResume.
        refresh = false;
        getSquare();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refresh) {
            refresh = false;
            page = 1;
            getSquare();
        }
    }

    /**
     * Meeting the users needs a login, and unpaid users are offered the payment page.
     */
    private void walk() {
        // The popup appears only for a logged-in user whose stored is_pay is 0 (0 also when
        // unset); choosing option 2 opens the payment page.
        if (Login_Activity.checkLogin(activity)
                && Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
            new WalkPopWiondow(activity, refreshFind).setTg_listener(pos -> {
                if (pos == 2) {
                    startActivity(new Intent(activity, Login_Pay_Activity.class));
                }
            });
        }
    }

    private void getSquare() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 20);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SQUARE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both finish calls run because the reply may answer either a refresh or a
                // load-more.
                refreshFind.finishRefresh();
                refreshFind.finishLoadMore();
                Type type = new TypeToken<BaseBean<SquareBean>>() {
                }.getType();
                BaseBean<SquareBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                if (bean.isSuccess()) {
                    // Page 1 replaces instead of appending: after a refresh from page 3, page is
                    // 1, data is cleared and only the new 20 rows remain.
                    if (page == 1) {
                        data.clear();
                        // The strip leaves out the last three of its list, so it needs more than three.
                        headAdapte.setData(new ArrayList<>(bean.getData().getData()));
                        headAdapte.notifyDataSetChanged();
                        new_layout.setVisibility(bean.getData().getData().size() > 3 ? View.VISIBLE : View.GONE);
                    }
                    data.addAll(bean.getData().getData());
                    adapter.setData(data);
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Undoes a failed load-more so the next pull asks for the same page again; page 1
                // is never lowered.
                if (page > 1) {
                    page--;
                }
                refreshFind.finishRefresh();
                refreshFind.finishLoadMore();
            }
        });
    }
}
