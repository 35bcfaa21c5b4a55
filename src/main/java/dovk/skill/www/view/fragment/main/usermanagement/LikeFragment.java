/*
 * Shows a paged list of users who liked the current user, loaded by POST from URLs.likeMe, and
 * lets a paying user follow one of them or open their profile. onResume, pull-to-refresh and
 * load-more all end in getOrder, which reads the shared page field and, on success, either
 * replaces or extends the shared rows list before handing it to LikeAdapter. The stored "is_pay"
 * preference gates each list click and the like_iv click: while it is 0 a WalkPopWiondow is shown
 * instead, and its type 2 result opens Login_Pay_Activity. A successful follow is written back
 * into rows at the clicked indexes so the adapter redraws that entry.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.LikeMeBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.LikeAdapter;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LikeFragment extends BaseFragment {


    /**
     * The "from" string is only stored in the arguments bundle; nothing in this class reads it
     * back.
     */
    public static LikeFragment newInstance(String from) {
        LikeFragment fragment = new LikeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    /**
     * Set in onAttach and used as the context for the layout manager, popups, intents and the
     * loading dialog.
     */
    Activity activity;
    LikeAdapter adapter;
    @BindView(R.id.order_layout)
    RelativeLayout orderLayout;
    @BindView(R.id.like_iv)
    LinearLayout like_iv;
    @BindView(R.id.dz_layout)
    LinearLayout dz_layout;
    @BindView(R.id.dz_tv)
    TextView dz_tv;
    @Override
    public void onAttach(Context context) {
        // The cast requires the host context to be an Activity; any other context makes onAttach
        // throw ClassCastException.
        super.onAttach(context);
        activity = (Activity) context;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume, so a change to "is_pay" made on another screen shows here on
        // return: like_iv is hidden for any nonzero value.
        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) != 0) {
            like_iv.setVisibility(View.GONE);
        } else {
            like_iv.setVisibility(View.VISIBLE);
        }
        // Resetting page before getOrder sends the callback down its page-1 branch, which replaces
        // rows instead of appending a second copy; hasmore is not reset here but is set again from
        // the response.
        page = 1;
        getOrder();
    }

    /**
     * One-based page number sent as "page"; load-more raises it before the request and a failed
     * request above page 1 lowers it again, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Null until the first successful load; after that the same list object is shared with the
     * adapter.
     */
    private List<LikeMeBean.DataDTO> rows;
    /**
     * Copied from the response's isHasNext; while false, load-more only closes its footer.
     */
    private boolean hasmore = true;
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Text for the empty-state block dz_layout, which getOrder shows when rows is empty.
        dz_tv.setText("暂无TA人喜欢");
         adapter = new LikeAdapter();
        firstChildRv.setLayoutManager( new MyLinearLayoutManager(activity));
        firstChildRv.setAdapter(adapter);
        // finishRefresh(1000) ends the refresh animation after a fixed delay, whatever the
        // request's outcome.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            page = 1;
            hasmore = true;
            refreshFind.finishRefresh(1000);
            getOrder();
        });
        // finishLoadMore is called right away rather than when the response arrives.
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            if (hasmore) {
                page++;
                getOrder();
            }
            refreshFind.finishLoadMore();
        });
        adapter.setLikeListener(new LikeAdapter.LikeListener() {
            // position indexes rows and po indexes the inner getRows() list of that entry, as
            // PullFollow reads them.
            @Override
            public void Onclick(int position,int po) {
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(activity, orderLayout).setTg_listener(type -> {
                        if (type == 2) {
                            startActivity(new Intent(activity, Login_Pay_Activity.class));
                        }

                    });
                } else {
                    PullFollow(position,po);
                }

            }

            // Paying users open UserInfoActivity with the clicked user_id as the "user_id" extra.
            @Override
            public void StartOnclick(String user_id) {
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(activity, orderLayout).setTg_listener(type -> {
                        if (type == 2) {
                            startActivity(new Intent(activity, Login_Pay_Activity.class));
                        }

                    });
                } else {
                    startActivity(new Intent(activity, UserInfoActivity.class).putExtra("user_id", user_id));

                }

            }
        });
    }
    /**
     *  关注
     */
    private void PullFollow(int position,int po) {
        // Sends the user_id found at rows[position].rows[po] as "id" to URLs.FOLLOW; rows must
        // already hold the page the click came from.
        HttpParams params = new HttpParams();
        params.put("id", rows.get(position).getRows().get(po).getUser_id());
        // getSign is called after all fields are put into params.
        Tools.getSign(params);
        PostRequest<String> post = OkGo.<String>post(URLs.FOLLOW);
        post.params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type jsonType = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean followBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                // Only on success is the entry's type set to 1; a failed follow leaves the list
                // unchanged and shows no message.
                if (followBean.isSuccess()) {
                   rows.get(position).getRows().get(po).setType(1);
                   adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }
    /**
     * Holds the most recently parsed likeMe response.
     */
    BaseBean<LikeMeBean> likeMeBeanBaseBean;
    private void getOrder() {
        HttpParams params = new HttpParams();
        // Sends whatever page currently holds, so callers set page before calling.
        params.put("page", page);
        Tools.getSign(params);
        PostRequest<String> post = OkGo.<String>post(URLs.likeMe);
        post.params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                // The TypeToken keeps the generic argument, so getData() is parsed as a
                // LikeMeBean.
                Type jsonType = new TypeToken<BaseBean<LikeMeBean>>() {
                }.getType();
                likeMeBeanBaseBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                if (likeMeBeanBaseBean.isSuccess()) {
                    hasmore = likeMeBeanBaseBean.getData().isHasNext();
                    if (rows == null) {
                        rows = new ArrayList<>();
                    }
                    // Page 1 replaces rows with the parsed list and later pages append to it; for
                    // example page 1 with 10 rows and then page 2 with 10 rows gives 20, and a
                    // refresh goes back to 10.
                    if (page == 1) {
                        rows = likeMeBeanBaseBean.getData().getData();
                    } else {
                        rows.addAll(likeMeBeanBaseBean.getData().getData());
                    }
                    // The empty view depends on the merged list, so it only shows when every
                    // loaded page came back empty.
                    if (rows.size()>0){
                        dz_layout.setVisibility(View.GONE);
                    }else {
                        dz_layout.setVisibility(View.VISIBLE);
                    }
                    // The adapter receives the same rows reference, so PullFollow's writes into
                    // rows are what it draws.
                    adapter.setRows(rows);
                    adapter.notifyDataSetChanged();

                } else {
                    // The server message is shown as a toast and page is stepped back; for example
                    // a load-more that moved page from 2 to 3 returns to 2, so the next load-more
                    // asks for 3 again.
                    UIhelper.ToastMessage(likeMeBeanBaseBean.getMsg());
                    if (page > 1) {
                        page--;
                    }
                    if (refreshFind != null) {
                        refreshFind.finishRefresh();
                    }

                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog opened here is closed in onSuccess or onError.
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Same step-back as a failed response: page never drops below 1.
                if (page > 1) {
                    page--;
                }
                refreshFind.finishRefresh();
                UIhelper.stopLoadingDialog();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.likefragment;
    }

    /**
     * Non-paying users get the pay popup; paying users whose "is_member" is not "1" and whose
     * "sex" is 1 (also the default when unset) get CategoryPopWiondow in mode 3, whose type 1
     * result opens HeartBRechargeActivity. Objects.equals also copes with a missing "is_member"
     * value.
     */
    @OnClick({R.id.like_iv})
    public void onViewClicked(View view) {
             if (view.getId()==R.id.like_iv){
                 if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                     new WalkPopWiondow(activity, refreshFind).setTg_listener(type -> {
                         if (type == 2) {
                             startActivity(new Intent(activity, Login_Pay_Activity.class));
                         }

                     });
                 }else {
                     if (!Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")
                             && Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex",1)==1){
                         new CategoryPopWiondow(activity, refreshFind,3).setTg_listener(type -> {
                             if (type == 1) {
                                 startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type","type"));
                             }

                         });
                     }
                 }

             }

    }
}
