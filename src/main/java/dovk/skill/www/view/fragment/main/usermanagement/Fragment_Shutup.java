/*
 * Lists the ShutupBean rows of a room and lets each one be cancelled. getCondition posts the room
 * id to one of three list endpoints picked by the roomType argument and hands the parsed rows to
 * Fragment_Shutup_Adapter. A row tap comes back through the adapter's CancleShutup callback as
 * Onclick, which opens Canbannd_Time_Popwindows; confirming it calls cancelBanned with that row's
 * user id, and a successful cancel reloads the list. Each request shows a loading dialog on start
 * and closes it on success or error.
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
import dovk.skill.www.bean.ShutupBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.base.BaseListBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Fragment_Shutup_Adapter;
import dovk.skill.www.view.popwindows.Canbannd_Time_Popwindows;

import java.lang.reflect.Type;

public class Fragment_Shutup extends BaseFragment implements Fragment_Shutup_Adapter.CancleShutup {
    @BindView(R.id.online_rv)
    RecyclerView onlineRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    Activity activity;
    Fragment_Shutup_Adapter adapter;
    /**
     * Last list response that passed the status check; Onclick looks rows up in it by position, so
     * it must hold the rows the adapter shows.
     */
    BaseListBean<ShutupBean> cateBean;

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
     * roomType 1 and 3 select their own endpoints; any other value uses the YL ones.
     */
    public static Fragment_Shutup newInstance(String from,int roomType) {
        Fragment_Shutup f = new Fragment_Shutup();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putInt("roomType", roomType);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is not paged, so refresh always reloads it whole.
                getCondition();
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing is fetched on load-more; the footer is just closed.
                refreshFind.finishLoadMore();
            }
        });
        adapter=new Fragment_Shutup_Adapter();
        onlineRv.setLayoutManager(new MyLinearLayoutManager(activity));
        onlineRv.setAdapter(adapter);
        // Set before the first load, so taps on the first rows shown already reach Onclick.
        adapter.setCancleShutup(this);
        getCondition();
    }

    private void getCondition() {
        HttpParams params = new HttpParams();
        params.put("room_id",getArguments().getString("from"));
        int roomType=getArguments().getInt("roomType");
        // Example: roomType 3 picks DDBANDLIST, while 2 or 0 falls through to YLBANDLIST.
        String url=roomType==1?URLs.BANDLIST:roomType==3? URLs.DDBANDLIST: URLs.YLBANDLIST;
        Tools.getSign(params);
        OkGo.<String>post(url).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is closed before parsing, so it is gone on every success path.
                UIhelper.stopLoadingDialog();
                Type type2 = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean bean=GsonHelper.gson.fromJson(response.body(), type2);
                // The body is parsed first as a bare BaseBean; a failed status returns here
                // without a message and leaves the adapter's rows unchanged.
                if(!bean.isSuccess()){
                    return;
                }
                Type type = new TypeToken<BaseListBean<ShutupBean>>() {
                }.getType();
                cateBean= GsonHelper.gson.fromJson(response.body(), type);
                if (cateBean.isSuccess()) {
                    adapter.setList(cateBean.getRows());
                }else{
                    UIhelper.ToastMessage(cateBean.getMsg());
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
            }
        });
    }

    @Override
    public void Onclick(int pisiton) {
        new Canbannd_Time_Popwindows(activity,refreshFind) .setTimeListListener(new Canbannd_Time_Popwindows.TimeListListener() {
            @Override
            public void onclick() {
                // The row is read when the popup's listener fires, so the position indexes
                // cateBean as it is at that moment.
                cancelBanned(cateBean.getRows().get(pisiton).getUser_id());
            }
        });
    }


    /**
     * Posts the user id and room id to the cancel endpoint that matches this roomType.
     */
    private void cancelBanned(String id){
        HttpParams params = new HttpParams();
        params.put("id",id);
        params.put("room_id",getArguments().getString("from"));
        int roomType=getArguments().getInt("roomType");
        // Uses the same roomType mapping as getCondition, so the cancel goes to the same kind of
        // room the list came from.
        String url=roomType==1?URLs.CANBANNED:roomType==3? URLs.DDCANBANNED: URLs.YLCANBANNED;
        Tools.getSign(params);
        OkGo.<String>post(url).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean bean= GsonHelper.gson.fromJson(response.body(), type);
                // The server's message is shown on success and on failure alike.
                UIhelper.ToastMessage(bean.getMsg());
                if(bean.isSuccess()){
                    // Reloading replaces cateBean, keeping later tap positions in line with the
                    // refreshed adapter.
                    getCondition();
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
            }
        });
    }
}
