/*
 * Shows the join requests for one group, whose id comes from the launching intent, and lets the
 * user accept or refuse each one. Opening the screen triggers a pull-to-refresh, which posts the
 * group id to the apply-list endpoint and hands the parsed entries to the adapter. The adapter
 * reports a chosen action and a user id for an item. That sends either an invite or a refuse
 * request, and on success the list refreshes again. Every request shows a loading dialog when it
 * starts and hides it on success or on error.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.MsgBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Family_Msg_Adapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Family_Msg_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.family_msg_rv)
    RecyclerView familyMsgRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;

    Family_Msg_Adapter adapter;
    /**
     * Sent as "id" in the list request and as "group_id" in both decision requests, so it must be
     * set before the first refresh runs.
     */
    String groupid;
    /**
     * Replaced wholesale by the list from each successful response, not filled in place.
     */
    private List<MsgBean.DataBean> data=new ArrayList<>();
    @Override
    public int addContentView() {
        return R.layout.activity_family_msg;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        groupid = getIntent().getStringExtra("groupid");
        activityTitleIncludeCenterTv.setText("申请列表");
        familyMsgRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter=new Family_Msg_Adapter();
        familyMsgRv.setAdapter(adapter);
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                groupUser();
                // The spinner stops after a fixed delay of 1000 ms, whether or not groupUser's
                // response has arrived.
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Loading more finishes at once without a request, because the list has no paging.
                refreshFind.finishLoadMore();
            }
        });
        // Fires the refresh listener set above, which is what loads the list when the screen
        // opens, so it must come after setOnRefreshListener.
        refreshFind.autoRefresh();
        adapter.setItemOnclickListener(new Family_Msg_Adapter.ItemOnclickListener() {
            @Override
            public void itenOnclick(int position, String user_id) {
                // The first argument selects the action, not a row index. A value of 1 sends an
                // invite for that user, and any other value sends a refusal.
                if (position==1){
                    changeShied(user_id);
                } else {
                    changeREFUSE(user_id);
                }

            }
        });
    }

    /**
     * Fetches the request list for groupid, with the parameters passed through Tools.getSign
     * before the post is built.
     */
    private void groupUser(){
        HttpParams params = new HttpParams();
        params.put("id", groupid);
        Tools.getSign(params);
        PostRequest<String> request= OkGo.<String>post(URLs.APPLYLIST).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type jsonType =new TypeToken<BaseBean<MsgBean>>(){}.getType();
                BaseBean<MsgBean> baseBean= GsonHelper.gson.fromJson(response.body(),jsonType);
                // The list is emptied before the success check, but the adapter only receives a
                // new list when the response succeeds.
                data.clear();
                if(baseBean.isSuccess()){
                    data=baseBean.getData().getData();
                    adapter.setData(data);
                }
            }
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Family_Msg_Activity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

    /**
     * Accepts a request by posting the user id as "userIds", plus group_id and type "1", to the
     * invite endpoint.
     */
    private void changeShied(String userIds){
        HttpParams params = new HttpParams();
        params.put("userIds", userIds);
        params.put("group_id", groupid);
        params.put("type", "1");
        Tools.getSign(params);
        PostRequest<String> request= OkGo.<String>post(URLs.INVITE).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type jsonType =new TypeToken<BaseBean>(){}.getType();
                BaseBean baseBean= GsonHelper.gson.fromJson(response.body(),jsonType);
                if(baseBean.isSuccess()){
                    // On success, starting a new refresh reloads the list so the handled request
                    // drops out; the server's message is then shown. A failed response only closes
                    // the dialog.
                    refreshFind.autoRefresh();
                    UIhelper.ToastMessage(baseBean.getMsg());
                }
            }
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Family_Msg_Activity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });

    }

    /**
     * Refuses a request by posting user_id and group_id to the refuse endpoint. The success and
     * error handling matches changeShied.
     */
    private void changeREFUSE(String user_id){
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("group_id", groupid);
        Tools.getSign(params);
        PostRequest<String> request= OkGo.<String>post(URLs.REFUSE).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type jsonType =new TypeToken<BaseBean>(){}.getType();
                BaseBean baseBean= GsonHelper.gson.fromJson(response.body(),jsonType);
                if(baseBean.isSuccess()){
                    refreshFind.autoRefresh();
                    UIhelper.ToastMessage(baseBean.getMsg());
                }
            }
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Family_Msg_Activity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });

    }
    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        // Only the back icon is wired to this handler, so the only action is to close the screen.
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }
}
