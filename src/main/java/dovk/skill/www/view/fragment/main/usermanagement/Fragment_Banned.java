/*
 * Lists the users blocked in a room, page by page, and lets one be taken off that list. A pull to
 * refresh resets page to 1 and calls getGroup. A load-more raises page while the server still
 * reports more pages. getGroup's response either replaces or extends data, which is then handed to
 * the adapter. Tapping a row opens a popup whose confirm action calls getCancel with that row's
 * user id, and a successful cancel reloads from page 1. Both requests read the "from" and
 * "roomType" arguments set by newInstance.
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
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.RoomBlackListBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Fragment_Banned_Adapter;
import dovk.skill.www.view.popwindows.Fragment_Banned_Popwindows;

import java.lang.reflect.Type;
import java.util.List;

public class Fragment_Banned extends BaseFragment {

    /**
     * Filled by Fragment_Banned_ViewBinding from the online_rv view and set to null again on
     * unbind.
     */
    @BindView(R.id.online_rv)
    RecyclerView onlineRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    /**
     * Host activity, cast in onAttach. It is the context for the layout manager, the popup and the
     * loading dialog, so initAllMembersView relies on onAttach having run first.
     */
    Activity activity;
    Fragment_Banned_Adapter adapter;
    /**
     * 1-based page number sent with each list request. Load-more moves it forward, refresh and a
     * successful cancel reset it to 1, and a failed later page steps it back.
     */
    private int page =1;
    /**
     * The server's hasNext flag from the last successful page; while it is false, load-more sends
     * nothing.
     */
    private boolean hasmore = true;
    /**
     * Rows given to the adapter; the popup's confirm action indexes this list by the tapped
     * position.
     */
    private List<RoomBlackListBean.DataBean> data;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * The "from" value is sent as room_id by both requests, and roomType picks the cancel endpoint
     * (1, 3 or any other value).
     */
    public static Fragment_Banned newInstance(String form, int roomType) {
        Fragment_Banned banned = new Fragment_Banned();
        Bundle bundle = new Bundle();
        bundle.putString("from", form);
        bundle.putInt("roomType", roomType);
        banned.setArguments(bundle);
        return banned;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                getGroup();
                // The spinner is closed after a 1000 ms delay, whether or not the request has
                // returned.
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (hasmore) {
                    page++;
                    getGroup();
                }
                // Load-more is closed at once, also when hasmore is false and nothing was
                // requested.
                refreshFind.finishLoadMore();
            }
        });
        adapter = new Fragment_Banned_Adapter();
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        onlineRv.setLayoutManager(manager);
        onlineRv.setAdapter(adapter);
        adapter.setBannedOnclick(new Fragment_Banned_Adapter.BannedOnclick() {
            @Override
            public void onClick(final int posiiton) {
                final Fragment_Banned_Popwindows banned_popwindows = new Fragment_Banned_Popwindows(activity, refreshFind);
                banned_popwindows.setCancelBlackListener(new Fragment_Banned_Popwindows.CancelBlackListener() {
                    @Override
                    public void Onclick() {


                        // The position is looked up in data only when the confirm button is
                        // pressed, so it indexes whatever list is current at that moment.
                        getCancel(data.get(posiiton).getUser_id(), getArguments().getString("from"));
                        banned_popwindows.dismiss();
                    }
                });
            }
        });
        // Starts the first load through the refresh listener above, which sets page to 1.
        refreshFind.autoRefresh();

    }

    private void getGroup() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page",page);
        httpParams.put("room_id",getArguments().getString("from"));
        PostRequest<String> request = OkGo.post(URLs.ROOMBLACKLIST)
                .params(httpParams);

        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }



            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseBean<RoomBlackListBean>, so Gson can build the nested page object.
                Type type = new TypeToken<BaseBean<RoomBlackListBean>>(){}.getType();
                BaseBean<RoomBlackListBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                if (bean.isSuccess()) {

                    hasmore = bean.getData().isHasNext();
                    // Page 1, or any page while no list exists yet, replaces the list so a
                    // refresh drops stale rows. Other pages append to the existing list.
                    if (page == 1 || data == null) {
                        data = bean.getData().getData();
                    } else {
                        data.addAll(bean.getData().getData());
                    }
                    adapter.setData(data);
                }else{
                    // On a server-side failure, the message is shown, a page above 1 is stepped
                    // back and data is left as it was.
                    UIhelper.ToastMessage(bean.getMsg());
                    if (page > 1) {
                        page--;
                    }
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed later page is stepped back so the next load-more asks for the same page
                // again; for example, a failure on page 3 leaves page at 2. Page 1 stays at 1.
                if (page > 1) {
                    page--;
                }

            }
        });

    }


    private void getCancel(String user_id, String room_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", user_id);
        httpParams.put("room_id",room_id);
        String url;
        // roomType 1 and 3 have their own endpoints; any other value, including 0 when the
        // argument is absent, uses the YL endpoint.
        if (getArguments().getInt("roomType") == 1) {
            url=URLs.ROMVEBLACK;
        } else if(getArguments().getInt("roomType") == 3){
            url=URLs.DDROMVEBLACK;
        }else{
            url=URLs.YLROMVEBLACK;
        }
        Tools.getSign(httpParams);
        PostRequest<String> request = OkGo.post(url)
                .params(httpParams);

        request.execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog opened here is closed in both onSuccess and onError.
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean>() {
                }.getType();

                BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                // The server message is shown whether the call succeeded or not.
                UIhelper.ToastMessage(baseBean.getMsg());
                if (baseBean.isSuccess()) {
                    // A successful removal reloads from page 1, which replaces data so the removed
                    // user is no longer listed.
                    page=1;
                    getGroup();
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
        return R.layout.fragment_online;
    }
}
