/*
 * Shows a paged list of family groups, requested from the group-list endpoint with type "2", with
 * pull-to-refresh and load-more. The page and hasmore fields are shared between the refresh
 * listeners and the network callbacks. The listeners set page before calling getGroup. The success
 * callback updates hasmore and either replaces or extends the list. The failure and error
 * callbacks step page back, so a failed page can be retried.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import dovk.skill.www.bean.fragment.RoomListBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Family_Crowd_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description  家族群
 */
public class Family_Crowd_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.crowd_rv)
    RecyclerView crowdRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    Family_Crowd_Adapter adapter;
    /**
     * One-based page number sent with each request, so refresh resets it to 1 and load-more raises
     * it before requesting.
     */
    private int page = 1;
    /**
     * Copied from the server's hasNext on each successful response, and it gates whether load-more
     * sends a request at all.
     */
    private boolean hasmore = true;
    /**
     * Replaced wholesale on page 1 and appended to on later pages, then handed to the adapter each
     * time.
     */
    private List<RoomListBean.DataBean> data = new ArrayList<>();
    @BindView(R.id.invite_no_layout)
    LinearLayout invite_no_layout;
    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("家族群");

        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the success callback replace the list instead of appending to it.
                page = 1;
                hasmore = true;
                getGroup();
                // Ends the refresh indicator after a fixed 1000 ms delay, independent of when the
                // response arrives.
                refreshFind.finishRefresh(1000);
            }
        });

        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no more pages, no request is sent and page stays unchanged; finishLoadMore
                // below still stops the indicator.
                if (hasmore) {
                    page++;
                    getGroup();
                }
                refreshFind.finishLoadMore();
            }
        });
        adapter = new Family_Crowd_Adapter();
        crowdRv.setLayoutManager(new MyLinearLayoutManager(this));
        crowdRv.setAdapter(adapter);
        // Initial load, with page still at its starting value of 1.
        getGroup();
    }

    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }

    /**
     * Posts the current page and type, parses the body into BaseBean<RoomListBean>, and applies it
     * to the list according to page.
     */
    private void getGroup() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("type", "2");

        Tools.getSign(httpParams);

        PostRequest<String> stringPostRequest = OkGo.<String>post(URLs.GROUPLIST).params(httpParams);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Closes the dialog opened in onStart; onError closes it on the other path.
                UIhelper.stopLoadingDialog();
                java.lang.reflect.Type type = new TypeToken<BaseBean<RoomListBean>>() {
                }.getType();
                BaseBean<RoomListBean> rule_Bean = GsonHelper.gson.fromJson(response.body(), type);

                if (rule_Bean.isSuccess()) {
                    hasmore = rule_Bean.getData().isHasNext();
                    if (page == 1) {
                        // For example, page 1 returning 10 rows followed by page 2 returning 10
                        // rows leaves 20 rows, because only page 1 replaces the list.
                        data = rule_Bean.getData().getData();
                    } else {
                        data.addAll(rule_Bean.getData().getData());
                    }
                    // Checks the combined list rather than the latest page, so an empty later page
                    // keeps the placeholder hidden while earlier rows remain.
                    if (data.size() <= 0) {        //无消息
                        invite_no_layout.setVisibility(View.VISIBLE);
                    } else {
                        invite_no_layout.setVisibility(View.GONE);
                    }

                    adapter.setData(data);
                } else {
                    // On failure, the list and hasmore are left as they were. A page already
                    // advanced by load-more is rolled back, so the next load-more asks for the
                    // same page again.
                    if (page > 1) {
                        page--;
                    }
                    UIhelper.ToastMessage(rule_Bean.getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Shown before every request, including refresh and load-more, and closed in
                // onSuccess or onError.
                UIhelper.showLoadingDialog(Family_Crowd_Activity.this);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
                // Same rollback as a server-reported failure. For example, a load-more that moved
                // page from 2 to 3 and then errored returns page to 2, so the next load-more asks
                // for 3 again; the list and hasmore stay untouched.
                if (page > 1) {
                    page--;
                }

            }
        });
    }

    @Override
    public int addContentView() {
        // Layout resource supplying every id bound for this screen.
        return R.layout.activity_family_crowd;
    }
}
