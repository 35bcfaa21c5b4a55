/*
 * Shows one unpaged list from URLs.LOVELIST with pull-to-refresh only, because load-more is
 * switched off. Each refresh sends the same signed request again, and a successful response hands
 * its list to the adapter. When the adapter reports a room selection, the room listener starts
 * MicrophoneActivity with the room id and password as extras. isServiceExisted is a separate
 * static helper that searches ActivityManager's running-service list for a class name.
 */
package dovk.skill.www.view.fragment.main.startshowchild;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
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
import dovk.skill.www.bean.fragment.True_Love_Bean;
import dovk.skill.www.bean.login.UserInfo;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.MicrophoneActivity;
import dovk.skill.www.view.adapter.fragment.Fragment_True_Love_Adapter;

import java.lang.reflect.Type;
import java.util.List;

public class Fragment_True_Love extends BaseFragment {
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.true_love_rv)
    RecyclerView trueLoveRv;

    BaseBean<UserInfo> userInfoBaseBean;
    private List<True_Love_Bean.DataBean> data;
    Fragment_True_Love_Adapter adapter;

    Activity activity;

    public static Fragment_True_Love newInstance(String param1) {
        Fragment_True_Love fragment = new Fragment_True_Love();
        Bundle args = new Bundle();
        args.putString("from", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_true_love;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // With load-more disabled, the layout offers only pull-to-refresh, and the load-more
        // listener below just closes its indicator.
        refreshFind.setEnableLoadMore(false);
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                changeShied();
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
        adapter = new Fragment_True_Love_Adapter();
        // room_id and password from the adapter are forwarded unchanged as Intent extras named
        // "room_id" and "password"; activity must be attached to build the Intent.
        adapter.setRoomListener((room_id, password) -> startActivity(new Intent(activity, MicrophoneActivity.class)
                .putExtra("room_id", room_id).putExtra("password", password)));
        trueLoveRv.setLayoutManager(new MyLinearLayoutManager(activity));
        trueLoveRv.setAdapter(adapter);
        changeShied();
    }

    private void changeShied() {
        HttpParams params = new HttpParams();
        // The request adds no parameters of its own; only getSign is applied to the empty params.
        Tools.getSign(params);

        OkGo.<String>post(URLs.LOVELIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<True_Love_Bean>>() {
                        }.getType();
                        BaseBean<True_Love_Bean> fromJson = GsonHelper.gson.fromJson(response.body(), type);
                        if (fromJson.isSuccess()) {
                            // Each success replaces data with the response list, so nothing is
                            // carried over between refreshes.
                            data = fromJson.getData().getData();
                            adapter.setData(data);
                        } else {
                            // On failure only the server message is toasted, and the adapter keeps
                            // its previous rows.
                            UIhelper.ToastMessage(fromJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Returns true only when a running service's component class name exactly equals className,
     * which must be the full, case-sensitive name. Integer.MAX_VALUE sets no practical cap on how
     * many entries are returned. An empty list returns false before the loop. On newer Android
     * versions getRunningServices reports only the calling app's own services.
     */
    public static boolean isServiceExisted(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(Integer.MAX_VALUE);

        if (!(serviceList.size() > 0)) {
            return false;
        }

        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
