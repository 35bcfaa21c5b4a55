/*
 * Shows a paged list of GiftListBean rows for the room id passed in the "from" argument, posting
 * to URLs.ROOMGIFT and feeding Fragment_Reward_Adapter. Pull-to-refresh and load-more only set
 * page and call getCondition, which captures that page before the asynchronous request. The
 * success callback compares the captured page with loadedPage to replace, append or drop the
 * result, so a late response cannot duplicate or reorder rows.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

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
import dovk.skill.www.bean.fragment.GiftListBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Fragment_Reward_Adapter;

import java.lang.reflect.Type;
import java.util.List;

public class Fragment_Reward extends BaseFragment {
    @BindView(R.id.online_rv)
    RecyclerView onlineRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    Activity activity;
    Fragment_Reward_Adapter adapter;
    /**
     * Gates load-more. It holds the value from the last applied response and starts true so the
     * first page can load.
     */
    private boolean hasNext = true;
    /**
     * Page the next getCondition call sends; each listener sets it just before calling.
     */
    private int page=1;
    /**
     * Last page applied to data, 0 before any; load-more derives the next request from this, not
     * from page.
     */
    private int loadedPage=0;
    /**
     * Rows of every applied page in order; null until a page 1 response succeeds.
     */
    private List<GiftListBean.DataBean> data;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_online;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * The from value is sent later as room_id.
     */
    public static Fragment_Reward newInstance(String from) {
        Fragment_Reward f = new Fragment_Reward();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                getCondition();
                // The header closes after a fixed delay, whatever the request's outcome.
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasNext) {
                    // Example: with pages 1 and 2 applied, loadedPage is 2, so this asks for 3
                    // even if an earlier request for 3 is still pending; whichever of the two
                    // arrives second is dropped.
                    page=loadedPage+1;
                    getCondition();
                }
                // The footer closes at once, also when hasNext is false.
                refreshFind.finishLoadMore();
            }
        });
        onlineRv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new Fragment_Reward_Adapter();
        onlineRv.setAdapter(adapter);
        // autoRefresh runs onRefresh, so the first page loads through the same path as a pull.
        refreshFind.autoRefresh();
    }

    private void getCondition() {
        // Captured so the callback judges the page this request sent, not a later value of page.
        final int requestPage=page;
        HttpParams params = new HttpParams();
        params.put("room_id",getArguments().getString("from"));
        params.put("page",requestPage);
        Tools.getSign(params);
        OkGo.<String>post(URLs.ROOMGIFT).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<GiftListBean>>() {
                }.getType();
                BaseBean<GiftListBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                if(bean.isSuccess()){
                    // Page 1 replaces the cached list and the page after the last applied one
                    // appends to it. Any other response is stale and dropped. The adapter
                    // always receives the whole list.
                    if(requestPage==1) {
                        data = bean.getData().getData();
                    }else if(requestPage==loadedPage+1){
                        data.addAll(bean.getData().getData());
                    }else{
                        return;
                    }
                    loadedPage=requestPage;
                    // hasNext comes only from the latest applied response, so dropped responses
                    // never change it.
                    hasNext=bean.getData().isHasNext();
                    adapter.setData(data);
                }else{
                    // On a failed status, data, loadedPage and hasNext stay as they were.
                    UIhelper.ToastMessage(bean.getMsg());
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
}
