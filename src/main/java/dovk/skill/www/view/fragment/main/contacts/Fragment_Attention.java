/*
 * Shows a paged list of FrendBean entries from URLs.FOLLOW_LIST in a RecyclerView inside a
 * SmartRefreshLayout, with an empty-state layout shown when the list is empty. initAllMembersView
 * wires pull-to-refresh and load-more to getAttentionList and then loads page 1. The listeners and
 * the request callbacks share the page, hasmore and data fields. Each request records the page it
 * asked for, so a late answer for a page above the current one is dropped, and a failed load-more
 * steps page back. A static helper also checks whether a service with a given class name is
 * running.
 */
package dovk.skill.www.view.fragment.main.contacts;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import dovk.skill.www.bean.fragment.FrendBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Fragment_Attention_Adapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Fragment_Attention extends BaseFragment {

    @BindView(R.id.attention_iv)
    RecyclerView attentionIv;
    /**
     * Created in initAllMembersView before the first request, so every callback can call setData
     * on it.
     */
    Fragment_Attention_Adapter attention_adapter;
    /**
     * Made visible when the accumulated list is empty and hidden otherwise; it becomes null once
     * the bindings are cleared, which onSuccess checks before touching it.
     */
    @BindView(R.id.invite_no_layout)
    LinearLayout invite_no_layout;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;

    public Fragment_Attention() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException. The field feeds the layout manager and the loading dialog.
        activity = (Activity) context;

    }

    Activity activity;
    /**
     * Next page to request, starting at 1. Load-more increments it, refresh resets it, and a
     * failed request for the current page steps it back.
     */
    private int page = 1;
    /**
     * Copied from the server's hasNext flag; while it is false, load-more neither advances page
     * nor sends a request.
     */
    private boolean hasmore = true;

    /**
     * Stores content in the arguments under the key "from".
     */
    public static Fragment_Attention newInstance(String content) {
        Fragment_Attention fragment = new Fragment_Attention();
        Bundle args = new Bundle();
        args.putString("from", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        attentionIv.setLayoutManager(new MyLinearLayoutManager(activity));
        attention_adapter = new Fragment_Attention_Adapter();
        attentionIv.setAdapter(attention_adapter);

        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before fetching so the request asks for page 1, which replaces data rather
                // than appending to it.
                page = 1;
                hasmore = true;
                getAttentionList();
                // Closes the refresh indicator after 1000 ms, whether or not the request has
                // finished.
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // finishLoadMore below still runs when hasmore is false, so the indicator never
                // stays spinning.
                if (hasmore) {
                    page++;
                    getAttentionList();
                }
                refreshFind.finishLoadMore();
            }
        });
        getAttentionList();
    }

    /**
     * 获取关注列表
     */
    private void getAttentionList() {
        HttpParams params = new HttpParams();
        // Snapshot of page for the callbacks. If load-more sends page 3 and a refresh then sets
        // page to 1, the page-3 answer sees requestPage 3 > page 1 and is ignored.
        final int requestPage = page;
        params.put("page", page);
        Tools.getSign(params);
        OkGo.<String>post(URLs.FOLLOW_LIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(activity);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        if (requestPage > page) {
                            return;
                        }
                        Type type = new TypeToken<BaseBean<FrendBean>>() {
                        }.getType();
                        BaseBean<FrendBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            hasmore = baseBean.getData().isHasNext();
                            // Page 1 replaces data with the list from the response; later pages
                            // are appended to it.
                            if (requestPage == 1) {
                                data = baseBean.getData().getData();
                            } else {
                                data.addAll(baseBean.getData().getData());
                            }
                            // data has already been updated at this point, so a response that
                            // arrives after the views are released keeps the list but skips the
                            // UI.
                            if (invite_no_layout == null) {
                                return;
                            }
                            if (data.size() <= 0) {
                                invite_no_layout.setVisibility(View.VISIBLE);
                            } else {
                                invite_no_layout.setVisibility(View.GONE);
                            }
                            attention_adapter.setData(data);
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                            // Rolls back only when the failed page is still current and above 1.
                            // For example, page 2 fails, page returns to 1, and the next load-more
                            // asks for 2 again. After a refresh has reset page, an older failure
                            // leaves it alone.
                            if (page == requestPage && page > 1) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                        if (page == requestPage && page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Rows currently shown. Page 1 swaps in the list object from its response, and later pages
     * extend that object.
     */
    private List<FrendBean.DataBean> data = new ArrayList<>();

    /**
     * 判断service是否在运行
     */
    public static boolean isServiceExisted(Context context, String className) {
        // Asks for up to Integer.MAX_VALUE running services, so the result is not capped; an empty
        // result returns false at once.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // Matches on the exact class name and stops at the first hit.
            if (serviceList.get(i).service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
