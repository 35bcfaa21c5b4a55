/*
 * Shows one ranking list in a RecyclerView inside a SmartRefreshLayout, fetched by a signed POST
 * to URLs.RANKLIST with cid fixed at "2". initAllMembersView sets up the pull-to-refresh listener,
 * the layout manager and the adapter, then sends the first request. Each refresh repeats the same
 * unpaged request, and a successful response hands its inner list to the adapter. Load-more only
 * closes its indicator, so no further pages are ever requested. The bound views must already be
 * set when initAllMembersView runs, because it uses them directly.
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
import dovk.skill.www.bean.activity.LuckBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.LuckList_Adapter;

import java.lang.reflect.Type;

public class Fragment_LuckList extends BaseFragment {
    @BindView(R.id.nobility_rv)
    RecyclerView nobilityRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    LuckList_Adapter adapter;
    /**
     * Host activity captured in onAttach and used as the Context for the layout manager; it is
     * null until the fragment is attached.
     */
    Activity activity;

    /**
     * Stores param1 in the arguments Bundle under "from", which keeps it with the fragment when
     * the system recreates it.
     */
    public static Fragment_LuckList newInstance(String param1) {
        Fragment_LuckList fragment = new Fragment_LuckList();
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
        // The cast assumes the host context is an Activity; any other Context type throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRank();
                // The indicator closes after a fixed 1000 ms, whether or not the request has
                // finished by then.
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshFind.finishLoadMore();
            }
        });
        adapter = new LuckList_Adapter();
        nobilityRv.setLayoutManager(new MyLinearLayoutManager(activity));
        nobilityRv.setAdapter(adapter);
        // The initial load runs only after the adapter is assigned, because onSuccess writes into
        // adapter.
        getRank();
    }

    private void getRank() {
        HttpParams params = new HttpParams();
        params.put("cid", "2");
        // getSign receives params after cid is in place, so any new parameter must be put before
        // this call to be present when getSign runs.
        Tools.getSign(params);

        OkGo.<String>post(URLs.RANKLIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson can
                        // build BaseBean<LuckBean> rather than a raw BaseBean.
                        Type type = new TypeToken<BaseBean<LuckBean>>() {
                        }.getType();
                        BaseBean<LuckBean> fromJson = GsonHelper.gson.fromJson(response.body(), type);
                        // On success the adapter gets the nested list from getData().getData(); on
                        // failure only the server message is toasted and the adapter is left
                        // untouched.
                        if (fromJson.isSuccess()) {
                            adapter.setData(fromJson.getData().getData());
                        } else {
                            UIhelper.ToastMessage(fromJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network or HTTP error only reaches the superclass handler, so the list
                        // keeps whatever it last showed.
                        super.onError(response);
                    }

                });
    }

}
