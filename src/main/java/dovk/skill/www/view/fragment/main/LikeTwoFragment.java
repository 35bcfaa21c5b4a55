/*
 * Pages through the liked-users list from URLs.liked and shows it in a RecyclerView inside a
 * pull-to-refresh layout. Pull-down resets page to 1 and load-more moves it forward, and both call
 * getOrder. getOrder's callback either replaces rows (page 1) or appends to them, then hands the
 * list to LikeTwoAdapter. A rejected or failed load-more rolls page back, so the same page is
 * asked for next time. Taps in the adapter open UserInfoActivity with the tapped user's id, and
 * the activity field set in onAttach must be in place before initAllMembersView and getOrder run.
 */
package dovk.skill.www.view.fragment.main;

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

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.MeLikeBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.adapter.LikeTwoAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LikeTwoFragment extends BaseFragment {
    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    /**
     * Next page to request; starts at 1 and only load-more moves it forward.
     */
    private int page = 1;
    /**
     * Copied from the server's hasNext flag after each successful load; while false, load-more
     * sends no request.
     */
    private boolean hasmore = true;
    BaseBean<MeLikeBean> likeMeBeanBaseBean;
    /**
     * Null until the first successful response; page 1 makes it the list from the response, and
     * later pages are appended to it.
     */
    private List<MeLikeBean.DataDTO> rows;
    LikeTwoAdapter adapter;
    Activity activity;
    @BindView(R.id.order_layout)
    RelativeLayout orderLayout;

    @BindView(R.id.dz_tv)
    TextView dz_tv;
    @BindView(R.id.dz_layout)
    LinearLayout dz_layout;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        dz_tv.setText("暂未喜欢TA人");

        firstChildRv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new LikeTwoAdapter();
        firstChildRv.setAdapter(adapter);


        // Resets paging and fetches page 1 again; the spinner is scheduled to close after 1000 ms,
        // independent of when the response arrives.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            page = 1;
            hasmore = true;
            refreshFind.finishRefresh(1000);
            getOrder();
        });

        // finishLoadMore runs whether or not a request was sent, so the footer also closes at the
        // end of the list.
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            if (hasmore) {
                page++;
                getOrder();
            }
            refreshFind.finishLoadMore();
        });
        getOrder();

        // Onclick takes an outer and an inner index: position 0, positions 2 opens the profile of
        // rows.get(0).getRows().get(2); StartOnclick receives the user id directly.
        adapter.setLikeListener(new LikeTwoAdapter.LikeListener() {
            @Override
            public void Onclick(int position, int positions) {
                startActivity(new Intent(activity, UserInfoActivity.class).putExtra("user_id",rows.get(position).getRows().get(positions).getUser_id()));
            }

            @Override
            public void StartOnclick(String uid) {
                startActivity(new Intent(activity, UserInfoActivity.class).putExtra("user_id",uid));
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static LikeTwoFragment newInstance(String param1) {
        LikeTwoFragment fragment = new LikeTwoFragment();
        Bundle args = new Bundle();
        args.putString("from", param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void getOrder() {

        // Captures the page this call asks for, because page can change through another load-more
        // or a refresh before the callback runs.
        final int requestPage = page;
        HttpParams params = new HttpParams();
        params.put("page", page);
        Tools.getSign(params);
        PostRequest<String> request = OkGo.<String>post(URLs.liked)
                .params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean<MeLikeBean>>() {
                }.getType();
                likeMeBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                if (likeMeBeanBaseBean.isSuccess() ) {

                    hasmore=likeMeBeanBaseBean.getData().isHasNext();

                    if (rows == null) {
                        rows = new ArrayList<>();
                    }
                    // Decides by the requested page, not the current page field, so a late page-1
                    // response still replaces the list instead of appending to it.
                    if (requestPage == 1) {
                        rows = likeMeBeanBaseBean.getData().getData();

                    } else {
                        rows.addAll(likeMeBeanBaseBean.getData().getData());
                    }
                    // dz_layout is the empty-state view holding the text set above; it shows only
                    // when the merged list is empty.
                    if(rows.size()>0){
                        dz_layout.setVisibility(View.GONE);
                    }else{
                        dz_layout.setVisibility(View.VISIBLE);
                    }

                    adapter.setRows(rows);
                    adapter.notifyDataSetChanged();

                } else {
                    UIhelper.ToastMessage(likeMeBeanBaseBean.getMsg());
                    // Rolls back only if nothing moved page since: load-more from 2 sets page 3,
                    // the call fails, and page returns to 2; if a refresh set page to 1 in
                    // between, page stays 1.
                    if (requestPage > 1 && page == requestPage) {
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
                // Each request shows the loading dialog, and both onSuccess and onError close it.
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (requestPage > 1 && page == requestPage) {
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
}
