/*
 * Shows the users currently in a room, page by page, and runs moderation actions on a tapped user.
 * Refresh and load-more drive getCondition, which gives each page-1 request a new listVersion so
 * that responses belonging to an older list are dropped. Tapping another user's row stores its
 * index in item and opens Fragment_Online_Popwindows, which reports the chosen option back through
 * Onclick. Onclick checks the caller's power against the target's before blocking, promoting or
 * removing a role. Banning goes through a second popup whose chosen time arrives in onclick. Each
 * action posts to an endpoint picked by roomType, and block and role changes then reload page 1.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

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
import dovk.skill.www.bean.fragment.OnLineBean;
import dovk.skill.www.chatroom.ChatroomKit;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.adapter.popwindows.Fragment_Online_Adapter;
import dovk.skill.www.view.popwindows.Fragment_Online_Popwindows;
import dovk.skill.www.view.popwindows.bannd_Time_Popwindows;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Fragment_Online extends BaseFragment implements Fragment_Online_Popwindows.OnLineListener, bannd_Time_Popwindows.TimeListListener {

    @BindView(R.id.online_rv)
    RecyclerView onlineRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    Activity activity;
    Fragment_Online_Adapter adapter;
    /**
     * Index in data of the last tapped row; it is -1 until a row other than the current user's is
     * tapped. Every popup option reads its target from it.
     */
    int item = -1;
    /**
     * The server's hasNext flag from the latest accepted page; while it is false, load-more
     * requests nothing.
     */
    private boolean hasNext = true;
    private List<OnLineBean.DataBean> data;
    private int page = 1;
    /**
     * Counter raised by every page-1 request. Each request keeps the value it was sent with, and
     * its success is ignored if the counter has moved since.
     */
    private int listVersion;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * form is stored as "from" and sent as room_id. power is the caller's own rank number,
     * compared against each user's power. roomType picks among the three endpoint sets.
     */
    public static Fragment_Online newInstance(String form,int power, int roomType) {
        Fragment_Online online = new Fragment_Online();
        Bundle bundle = new Bundle();
        bundle.putString("from",form);
        bundle.putInt("power", power);
        bundle.putInt("roomType",roomType);
        online.setArguments(bundle);
        return online;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getCondition();
                // The refresh spinner closes after 1000 ms, regardless of the response.
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // While hasNext is false nothing is requested, and the footer is closed straight
                // away.
                if (hasNext) {
                    page++;

                    getCondition();

                }
                refreshFind.finishLoadMore();
            }
        });
        adapter = new Fragment_Online_Adapter();
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        onlineRv.setLayoutManager(manager);
        onlineRv.setAdapter(adapter);
        adapter.setOnlineOnlcick(new Fragment_Online_Adapter.OnlineOnlcick() {
            @Override
            public void Onclick(int posiiton) {
                // The current user is recognised by matching the row's user_id against the first
                // eight characters of the saved token. The token must therefore be at least eight
                // characters long, or substring throws.
                String substring = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token").substring(0, 8);

                if (!data.get(posiiton).getUser_id().equals(substring)) {
                    item = posiiton;
                    // The popup receives the caller's power, the target's power and roomType.
                    Fragment_Online_Popwindows popwindows = new Fragment_Online_Popwindows(activity, refreshFind, getArguments().getInt("power"), data.get(item).getPower(), getArguments().getInt("roomType"));

                    popwindows.setOnLineListener(Fragment_Online.this);
                } else {
                    // Tapping your own row only shows a toast saying you cannot act on yourself.
                    Toast.makeText(activity, "不能对自己操作", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The first load goes through the refresh listener, which resets page to 1.
        refreshFind.autoRefresh();


    }

    private void getCondition() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("room_id", getArguments().getString("from"));
        httpParams.put("page", page);
        // The page is captured so the callbacks use the page this request asked for, even if page
        // changes before the response arrives.
        final int requestPage = page;
        if (requestPage == 1) {
            // Only page-1 requests start a new list; load-more requests share the version of the
            // list they extend.
            listVersion++;
        }
        final int version = listVersion;
        Tools.getSign(httpParams);
        PostRequest<String> request = OkGo.post(URLs.ONLINELIST)
                .params(httpParams);

        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Example: a load-more for page 3 is sent under version 1, then a refresh sends
                // page 1 under version 2. When the page-3 response arrives, 1 differs from
                // listVersion 2, so it is dropped instead of being appended to the new list.
                if (version != listVersion) {
                    return;
                }
                Type type = new TypeToken<BaseBean<OnLineBean>>() {
                }.getType();
                BaseBean<OnLineBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                if (baseBean.isSuccess()) {

                    hasNext = baseBean.getData().isHasNext();
                    // requestPage, not the shared page field, decides between replacing and
                    // appending.
                    if (requestPage == 1) {
                        data = baseBean.getData().getData();
                    } else {
                        data.addAll(baseBean.getData().getData());
                    }
                    adapter.setData(data);
                } else {
                    // A server-side failure shows the message but leaves page unchanged.
                    UIhelper.ToastMessage(baseBean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // page is stepped back only for a later page of the current list, and only if no
                // other request has moved page since, so a stale failure cannot undo a newer
                // refresh or load-more. Example: page 2 fails while page is still 2, so page
                // becomes 1 and the next load-more asks for 2 again.
                if (version == listVersion && requestPage > 1 && page == requestPage) {
                    page--;
                }

            }
        });

    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_online;
    }

    @Override
    public void Onclick(int option) {
        switch (option) {
            case 1://拉黑
                // A caller with power 1 can block any user; any other caller can block only users
                // whose power is 4. Nothing happens if no row has been tapped.
                if (item != -1) {
                    if (getArguments().getInt("power") == 1) {
                        addBlack(data.get(item).getUser_id(), getArguments().getString("from"));
                    } else {
                        if (data.get(item).getPower() == 4) {
                            addBlack(data.get(item).getUser_id(), getArguments().getString("from"));
                        }

                    }

                }
                break;
            case 2://送礼
                // Posts the "give_gift" event on the default EventBus and then finishes the host
                // activity.
                EventBus.getDefault().post("give_gift");
                activity.finish();
                break;
            case 3://用户信息
                activity.startActivity(new Intent(activity, UserInfoActivity.class).putExtra("user_id", "" + data.get(item).getUser_id()));
                break;
            case 4:
                // Options 4 and 5 act only on users whose power number is greater than the
                // caller's. A target with power 4 goes to addManage with status 2 for option 4 or
                // status 3 for option 5. Any other target goes to getCancel instead.
                if (data.get(item).getPower() > getArguments().getInt("power")) {
                    if (data.get(item).getPower() == 4) {
                        addManage(data.get(item).getUser_id(), getArguments().getString("from"), 2);
                    } else {
                        getCancel(data.get(item).getUser_id(), getArguments().getString("from"));

                    }
                }
                break;
            case 5:
                if (data.get(item).getPower() > getArguments().getInt("power")) {
                    if (data.get(item).getPower() == 4) {
                        addManage(data.get(item).getUser_id(), getArguments().getString("from"), 3);
                    } else {
                        getCancel(data.get(item).getUser_id(), getArguments().getString("from"));

                    }
                }
                break;
            case 6://禁言
                // The chosen ban time comes back through onclick below.
                bannd_Time_Popwindows time_popwindows = new bannd_Time_Popwindows(activity, refreshFind);
                time_popwindows.setTimeListListener(this);
                break;
        }
    }

    @Override
    public void onclick(int time) {
        // Bans the user at item for the time the popup reported.
        banned(data.get(item).getUser_id(), getArguments().getString("from"), time);
    }


    private void banned(String userId, String roomId, int time) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", userId);
        httpParams.put("room_id", roomId);
        httpParams.put("time", time);
        String url;
        // roomType 1 and 3 select their own endpoints; any other value, including 0 when the
        // argument is absent, falls to the YL endpoint. The other action methods choose their URL
        // the same way.
        if (getArguments().getInt("roomType") == 1) {
            url = URLs.BANNED;
        } else if (getArguments().getInt("roomType") == 3) {
            url = URLs.DDBANNED;
        } else {
            url = URLs.YLBANNED;
        }
        Tools.getSign(httpParams);
        PostRequest<String> request = OkGo.post(url)
                .params(httpParams);

        request.execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog opened before the request is closed in both onSuccess and onError.
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean>() {
                }.getType();

                BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                UIhelper.ToastMessage(baseBean.getMsg());
                if (baseBean.isSuccess()) {
                    // On success ChatroomKit.sendWheat is called with the room id; unlike blocking
                    // and role changes, a ban does not reload the list.
                    ChatroomKit.sendWheat(roomId);

                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();

            }
        });

    }

    private void addBlack(String userid, String roomId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", userid);
        httpParams.put("room_id", roomId);
        // A block is always sent with a time of 60.
        httpParams.put("time", 60);
        String url;
        if (getArguments().getInt("roomType") == 1) {
            url = URLs.ADDBLACK;
        } else if (getArguments().getInt("roomType") == 3) {
            url = URLs.DDADDBLACK;
        } else {
            url = URLs.YLADDBLACK;
        }
        Tools.getSign(httpParams);
        PostRequest<String> request = OkGo.post(url)
                .params(httpParams);

        request.execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean>() {
                }.getType();

                BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                UIhelper.ToastMessage(baseBean.getMsg());
                if (baseBean.isSuccess()) {
                    ChatroomKit.sendWheat(roomId);
                    // After a successful block, sendWheat is called for the room and the list
                    // reloads from page 1 under a new listVersion.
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

    private void getCancel(String user_id, String room_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", user_id);
        httpParams.put("room_id", room_id);
        String url;
        if (getArguments().getInt("roomType") == 1) {
            url = URLs.CANCELMANAGE;
        } else if (getArguments().getInt("roomType") == 3) {
            url = URLs.DDCANCELMANAGE;
        } else {
            url = URLs.YLCANCELMANAGE;
        }
        Tools.getSign(httpParams);
        PostRequest<String> request = OkGo.post(url)
                .params(httpParams);

        request.execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean>() {
                }.getType();

                BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                UIhelper.ToastMessage(baseBean.getMsg());
                if (baseBean.isSuccess()) {
                    // A successful role removal reloads from page 1, so data is rebuilt from the
                    // server.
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

    private void addManage(String userId, String roomId, int i) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", userId);
        httpParams.put("room_id", roomId);
        // status is 2 or 3, as chosen by Onclick options 4 and 5.
        httpParams.put("status", i);
        String url;
        if (getArguments().getInt("roomType") == 1) {
            url = URLs.ROOMMANAGE;
        } else if (getArguments().getInt("roomType") == 3) {
            url = URLs.DDMANAGE;
        } else {
            url = URLs.YLMANAGE;
        }
        Tools.getSign(httpParams);
        PostRequest<String> request = OkGo.post(url)
                .params(httpParams);

        request.execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean>() {
                }.getType();

                BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                UIhelper.ToastMessage(baseBean.getMsg());
                if (baseBean.isSuccess()) {
                    // Reloads from page 1 after a successful change, as getCancel does.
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
}
