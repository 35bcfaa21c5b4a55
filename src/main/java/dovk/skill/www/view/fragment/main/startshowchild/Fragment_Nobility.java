/*
 * Shows a paged list from URLs.NONLETLIST in a RecyclerView with pull-to-refresh and load-more.
 * The listeners and the request callbacks share page and hasNext. Refresh resets to page 1,
 * load-more advances page only while the last response reported more data, and changeShied sends
 * the current page and shows a loading dialog until a response or error arrives. Rows collect in
 * data, which the adapter receives after each successful response. When a later page fails, page
 * steps back so the next load-more asks for that page again.
 */
package dovk.skill.www.view.fragment.main.startshowchild;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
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
import dovk.skill.www.bean.fragment.NobilityBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Fragment_Nobility_Adapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Fragment_Nobility extends BaseFragment {
    @BindView(R.id.nobility_rv)
    RecyclerView nobilityRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    Fragment_Nobility_Adapter adapter;
    /**
     * Starts as an empty list, so a page-2 append that succeeds before any page-1 response has a
     * list to add to.
     */
    private List<NobilityBean.DataBean> data = new ArrayList<>();
    Activity activity;

    public static Fragment_Nobility newInstance(String param1) {
        Fragment_Nobility fragment = new Fragment_Nobility();
        Bundle args = new Bundle();
        args.putString("from", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_nobility;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting hasNext lets load-more fetch again after an earlier response reported
                // the end of the list.
                hasNext = true;
                page = 1;
                changeShied();
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once hasNext is false, load-more only closes its indicator and page stays where
                // it is.
                if (hasNext) {
                    page++;
                    changeShied();
                }
                refreshFind.finishLoadMore();
            }
        });
        nobilityRv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new Fragment_Nobility_Adapter();
        nobilityRv.setAdapter(adapter);
        changeShied();
    }
    /**
     * onSuccess uses the page the request was sent with, not page when the response arrives. For
     * example, a response for page 3 is appended to the rows from pages 1 and 2.
     */
    int page = 1;
    /**
     * Starts true so the first load-more can request page 2; each successful response then
     * overwrites it with isHasNext.
     */
    private boolean hasNext = true;

    private void changeShied() {
        HttpParams params = new HttpParams();
        // The callbacks compare this captured value with the live page field to tell whether a
        // newer refresh or load-more has happened since this request was sent.
        final int requestPage = page;
        params.put("page", page);
        Tools.getSign(params);

        OkGo.<String>post(URLs.NONLETLIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The loading dialog is built from activity, so this request needs the
                        // fragment to be attached.
                        UIhelper.showLoadingDialog(activity);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is stopped before the success check, so it closes on both the
                        // success branch and the failure branch.
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<NobilityBean>>() {
                        }.getType();
                        BaseBean<NobilityBean> fromJson = GsonHelper.gson.fromJson(response.body(), type);
                        if (fromJson.isSuccess()) {
                            // Page 1 sets the data reference, and later pages addAll into it.
                            if (requestPage == 1) {
                                data = fromJson.getData().getData();
                            } else {
                                data.addAll(fromJson.getData().getData());
                            }
                            // hasNext comes only from the latest successful response, whichever
                            // page it answered.
                            hasNext = fromJson.getData().isHasNext();
                            adapter.setData(data);
                        } else {
                            UIhelper.ToastMessage(fromJson.getMsg());
                            // Roll back only for a later page, and only if page has not moved
                            // since. Example: load-more raises page from 2 to 3, the page-3
                            // request fails, page returns to 2, and the next load-more asks for 3
                            // again; if a refresh has already set page to 1, nothing is changed.
                            if (requestPage > 1 && page == requestPage) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                        // A network or HTTP error rolls page back under the same rule as a failure
                        // reported by the server.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }
                });
    }

}
