/*
 * Shows a paged log for the room id passed as "from", posting to URLs.ROOMLOG and feeding
 * Frament_Log_Adapter. Refresh sets page to 1 and load-more increments it while hasNext is true;
 * both then call getCondition, which sends the page field. The callback reads that same field when
 * the response arrives to choose between replacing and appending, and an error steps it back so
 * the next load-more retries the failed page.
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
import dovk.skill.www.bean.fragment.LogBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Frament_Log_Adapter;

import java.lang.reflect.Type;
import java.util.List;

public class Frament_Log extends BaseFragment {
    @BindView(R.id.online_rv)
    RecyclerView onlineRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    Activity activity;
    Frament_Log_Adapter adapter;
    /**
     * Starts true so load-more can step past page 1 before any response; afterwards it holds the
     * flag from the last successful response.
     */
    private boolean hasNext = true;
    /**
     * Page the next request sends, read again by the callback when the response arrives.
     */
    private int page=1;
    /**
     * Rows of all pages loaded since the last page 1 response; null until a success.
     */
    private  List<LogBean.DataBean> data;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_online;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static Frament_Log newInstance(String from) {
        Frament_Log f = new Frament_Log();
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
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasNext) {
                    // Example: after page 1 loads, the first load-more sets page to 2 before
                    // sending.
                    page++;
                    getCondition();
                }
                refreshFind.finishLoadMore();
            }
        });
        adapter=new Frament_Log_Adapter();
        onlineRv.setLayoutManager(new MyLinearLayoutManager(activity));
        onlineRv.setAdapter(adapter);
        // The first load is called directly, so only the loading dialog shows, not the refresh
        // header.
        getCondition();
    }

    private void getCondition() {
        HttpParams params = new HttpParams();
        params.put("room_id",getArguments().getString("from"));
        params.put("page",page);
        Tools.getSign(params);
        OkGo.<String>post(URLs.ROOMLOG).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean<LogBean>>() {
                }.getType();
                BaseBean<LogBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                if(bean.isSuccess()){
                    hasNext=bean.getData().isHasNext();
                    // data==null covers an append with no list yet, such as page 2 succeeding
                    // after page 1 failed and load-more still ran.
                    if(page==1 || data==null) {
                        data = bean.getData().getData();
                    }else{
                        data.addAll(bean.getData().getData());
                    }
                    adapter.setData(data);
                }else{
                    UIhelper.ToastMessage(bean.getMsg());
                }

            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
                // Example: load-more moved page from 2 to 3 and the request failed; page returns
                // to 2, so the next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
