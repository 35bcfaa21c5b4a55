/*
 * Shows a paged list of room managers for one room and lets the user remove one of them.
 * Pull-to-refresh resets page to 1, and getCondition posts the room id and page to an endpoint
 * chosen by room type. It then replaces or extends data and hands the list to the adapter, while
 * load-more moves to the next page only when the server last reported one. Tapping a row compares
 * the caller's power argument with that row's status and either opens a confirmation popup whose
 * callback runs getCancel, or shows a toast. A successful cancel reloads from page 1, and every
 * method reads room id, power and room type from the arguments newInstance sets.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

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
import dovk.skill.www.bean.fragment.ManageListBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Framgent_Manage_Adapter;
import dovk.skill.www.view.popwindows.Framgent_Manage_Popwindows;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Framgent_Manage extends BaseFragment {

    @BindView(R.id.online_rv)
    RecyclerView onlineRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;

    /**
     * Rows currently shown: page 1 replaces the list with the server's, later pages are appended,
     * and tap positions index into it.
     */
    private List<ManageListBean.DataBean> data = new ArrayList<>();
    /**
     * Last hasNext value the server returned; it starts true so the first load-more is allowed.
     */
    private boolean hasNext = true;
    /**
     * One-based page to request next; refresh and a successful cancel both reset it to 1.
     */
    private int page = 1;
    Framgent_Manage_Adapter adapter;
    Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout manager, the popup and toasts; the cast throws ClassCastException if
        // the host context is not an Activity.
        activity = (Activity) context;
    }

    /**
     * The room id is stored under the key "from" and tybe under "roomType"; getCondition,
     * getCancel and the tap handler read them back through getArguments().
     */
    public static Framgent_Manage newInstance(String room_id, int power, int tybe) {
        Framgent_Manage fragment = new Framgent_Manage();
        Bundle b = new Bundle();
        b.putString("from", room_id);
        b.putInt("roomType", tybe);
        b.putInt("power", power);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCondition();
                // finishRefresh(1000) closes the spinner after a fixed delay, whether or not the
                // request has returned.
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last response reported no next page, nothing is requested, but the
                // load-more indicator is still closed below.
                if (hasNext) {
                    page++;
                    getCondition();
                }

                refreshFind.finishLoadMore();
            }
        });
        adapter = new Framgent_Manage_Adapter(getArguments().getInt("roomType"));
        onlineRv.setLayoutManager(new MyLinearLayoutManager(activity));
        onlineRv.setAdapter(adapter);
        adapter.setManageItemOncilck(new Framgent_Manage_Adapter.ManageItemOncilck() {
            @Override
            public void Onclick(int positon) {
                // The popup opens only when the caller's power is strictly below the row's status:
                // power 1 against status 2 opens it, while power 2 against status 2 shows the
                // toast.
                if (getArguments().getInt("power") < data.get(positon).getStatus()) {
                    new Framgent_Manage_Popwindows(activity, refreshFind).setCancleManngerListener(new Framgent_Manage_Popwindows.CancleManngerListener() {
                        @Override
                        public void Onclick() {  //取消房管
                            getCancel(data.get(positon).getUser_id(), getArguments().getString("from"));
                        }
                    });
                } else {
                    Toast.makeText(activity, "权限不够", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // autoRefresh fires the refresh listener above, which performs the first page-1 load.
        refreshFind.autoRefresh();
    }

    /**
     * 房管列表
     */
    private void getCondition() {
        HttpParams par = new HttpParams();
        par.put("room_id", getArguments().getString("from"));
        par.put("page", page);
        // Snapshot of the page this request asks for; the callbacks use it because page may change
        // before the response arrives.
        final int reqPage = page;
        int roomType = getArguments().getInt("roomType");
        String url = "";
        // Room types 1 and 3 have their own endpoints, and any other value, such as 2, falls
        // through to the YL list.
        if (roomType == 1) {
            url = URLs.MANAGELIST;
        } else if (roomType == 3) {
            url = URLs.DDMANAGELIST;
        } else {
            url = URLs.YLMANAGELIST;
        }
        // Called after every parameter is added and before the request is built.
        Tools.getSign(par);

        OkGo.<String>post(url).params(par).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Type res = new TypeToken<BaseBean<ManageListBean>>() {
                }.getType();
                BaseBean<ManageListBean> bean = GsonHelper.gson.fromJson(response.body(), res);
                if (bean.isSuccess()) {
                    hasNext = bean.getData().isHasNext();
                    // Page 1 replaces the list; an empty result is swapped for a new ArrayList so
                    // later pages append to a list held here.
                    if (reqPage == 1) {
                        data.clear();
                        data = bean.getData().getData();
                        if (bean.getData().getData().size() == 0) {
                            data = new ArrayList<>();
                        }
                    } else {
                        data.addAll(bean.getData().getData());
                    }

                    adapter.setData(data);

                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Rolls back only a failed load-more that is still current: if page moved from 2
                // to 3 and the request for 3 fails, page returns to 2 so the next load-more asks
                // for 3 again. If a refresh has reset page to 1 in the meantime, nothing changes.
                if (reqPage > 1 && page == reqPage) {
                    page--;
                }
            }
        });
    }


    /**
     * 取消房管
     */
    private void getCancel(String id, String room) {
        // Posts the row's user id as "id" along with the room id, and picks the endpoint by room
        // type the same way getCondition does.
        HttpParams par = new HttpParams();
        par.put("id", id);
        par.put("room_id", room);
        int roomType = getArguments().getInt("roomType");
        String url = "";
        if (roomType == 1) {
            url = URLs.CANCELMANAGE;
        } else if (roomType == 3) {
            url = URLs.DDCANCELMANAGE;
        } else {
            url = URLs.YLCANCELMANAGE;
        }
        Tools.getSign(par);
        OkGo.<String>post(url).params(par).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // A loading dialog covers the request and is closed in both onSuccess and onError.
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();

                Type res = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), res);
                // The server message is toasted whether or not the cancel succeeded.
                UIhelper.ToastMessage(bean.getMsg());
                if (bean.isSuccess()) {
                    // After a successful cancel the list restarts from page 1, so the removed
                    // manager drops out.
                    page = 1;
                    getCondition();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

    @Override
    public int getContentViewId() {
        // Layout that contains the online_rv list and the refresh_find container bound above.
        return R.layout.fragment_online;
    }
}
