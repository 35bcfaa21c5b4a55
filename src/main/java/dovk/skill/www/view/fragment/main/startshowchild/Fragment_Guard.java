/*
 * Shows a list fetched from URLs.PROTECTLIST inside a pull-to-refresh layout. changeShied requests
 * a fixed size of 30 with no page number, and each success replaces the list with the returned
 * rows, so a refresh reloads the same request. Load-more sends no request and only closes its
 * footer. No loading dialog is shown at any point.
 */
package dovk.skill.www.view.fragment.main.startshowchild;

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
import dovk.skill.www.bean.fragment.Guard_ListBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Fragment_Guard_Adapter;

import java.lang.reflect.Type;
import java.util.List;

public class Fragment_Guard extends BaseFragment {


    @BindView(R.id.guard_rv)
    RecyclerView guardRv;

    /**
     * Host activity from onAttach, used to build the layout manager.
     */
    Activity activity;
    Fragment_Guard_Adapter adapter;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;

    /**
     * Creates the fragment and stores the given value in its arguments under the key "from".
     */
    public static Fragment_Guard newInstance(String from) {
        Fragment_Guard demoFragment = new Fragment_Guard();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        demoFragment.setArguments(bundle);
        return demoFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {


        // Refresh reruns the same request. finishRefresh(1000) ends the animation after one
        // second, however long the reply takes.
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                changeShied();
                refreshFind.finishRefresh(1000);

            }
        });

        // Only ends the load-more state; the list is not extended.
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                refreshFind.finishLoadMore();
            }
        });

        // The adapter is created before the first request because onSuccess hands data to it.
        adapter = new Fragment_Guard_Adapter();
        guardRv.setLayoutManager(new MyLinearLayoutManager(activity));
        guardRv.setAdapter(adapter);
        changeShied();

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_guard;
    }

    /**
     * Latest list from the server, replaced rather than appended on each success.
     */
    private List<Guard_ListBean.DataBean> data;

    /**
     * Posts size 30 plus the signature params. A success shows the returned rows. A rejected reply
     * shows its message as a toast and keeps the old rows, and an error leaves the list unchanged.
     */
    private void changeShied() {
        HttpParams params = new HttpParams();
        params.put("size", 30);
        Tools.getSign(params);
        OkGo.<String>post(URLs.PROTECTLIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<Guard_ListBean>>() {
                        }.getType();
                        BaseBean<Guard_ListBean> guard_listBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (guard_listBeanBaseBean.isSuccess()) {
                            data = guard_listBeanBaseBean.getData().getData();
                            adapter.setData(data);
                        } else {
                            UIhelper.ToastMessage(guard_listBeanBaseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });


    }
}
