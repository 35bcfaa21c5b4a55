/*
 * Shows a paged list of TagsListBean2.DataDTO entries fetched by POST from URLs.myUps, with
 * pull-to-refresh and load-more. initAllMembersView gives TagsListAdapter2 the fragment's data
 * list and the activity, registers both refresh listeners and the fragment as the adapter's
 * DzListener, then requests page 1. getOrder sends the current page. Its callback replaces the
 * list on page 1, appends on later pages, records hasNext in hasmore, and steps page back after a
 * failure.
 */
package dovk.skill.www.view.fragment.main.msgpackage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import dovk.skill.www.bean.TagsListBean2;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.DynamicAdapter;
import dovk.skill.www.view.adapter.TagsListAdapter2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TagsListFragment2 extends BaseFragment implements DynamicAdapter.DzListener {

    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.order_layout)
    RelativeLayout orderLayout;
    @BindView(R.id.dz_layout)
    LinearLayout dz_layout;
    @BindView(R.id.dz_tv)
    TextView dz_tv;

    /**
     * Assigned in onAttach. The adapter, the layout manager and the loading dialog all use it, so
     * attachment must come first.
     */
    Activity activity;


    TagsListAdapter2 adapter2;

    /**
     * Shared with adapter2 as the same list object. It is created once and then cleared or
     * extended in place.
     */
    private List<TagsListBean2.DataDTO> data;
    BaseBean<TagsListBean2> tagsBeanBaseBean;
    /**
     * One-based page number for the next request, read by getOrder when it builds its params.
     */
    private int page = 1;
    private boolean hasmore = true;

    @Override
    public int getContentViewId() {
        return R.layout.likefragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Places name in the arguments under the key "from".
     */
    public static TagsListFragment2 newInstance(String name) {
        TagsListFragment2 f = new TagsListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("from", name);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Creating the list only when it is null keeps previously loaded entries when the view is
        // rebuilt.
        if (data == null) {
            data = new ArrayList<>();
        }
        adapter2 = new TagsListAdapter2(data, activity);
        firstChildRv.setLayoutManager(new LinearLayoutManager(activity));
        firstChildRv.setAdapter(adapter2);


        // A refresh returns to page 1 and re-enables load-more, so the response replaces the list.
        refreshFind.setOnRefreshListener(refreshlayout -> {
            page = 1;
            hasmore = true;
            refreshFind.finishRefresh(1000);
            getOrder();
        });
        // With hasmore false, page stays put and no request goes out, but the footer is still
        // closed.
        refreshFind.setOnLoadMoreListener(refreshlayout -> {
            if (hasmore) {
                page++;
                getOrder();
            }
            refreshFind.finishLoadMore();

        });
        // Registers this fragment to receive the adapter's OnClick callbacks.
        adapter2.setDzListener(this);

        getOrder();

    }

    private void getOrder() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // The params are passed to Tools.getSign only after page has been added.
        Tools.getSign(params);
        PostRequest request = OkGo.post(URLs.myUps).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                // The TypeToken keeps the generic BaseBean<TagsListBean2> type for Gson.
                Type beanType = new TypeToken<BaseBean<TagsListBean2>>() {
                }.getType();
                tagsBeanBaseBean = GsonHelper.gson.fromJson(response.body(), beanType);
                if (tagsBeanBaseBean.isSuccess()) {
                    hasmore = tagsBeanBaseBean.getData().isHasNext();
                    // For example, refreshing after 15 entries across pages 1 and 2 clears them
                    // first, so a 5-entry reply leaves 5.
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(tagsBeanBaseBean.getData().getData());

                    // The empty-state layout shows only when the merged list has no entries.
                    // Otherwise it is hidden again.
                    if(data.size()==0){

                        dz_layout.setVisibility(View.VISIBLE);
                        dz_tv.setText("暂未点赞TA人");
                    } else {
                        dz_layout.setVisibility(View.GONE);
                    }

                    adapter2.setData(data);
                    adapter2.notifyDataSetChanged();
                } else {
                    UIhelper.ToastMessage(tagsBeanBaseBean.getMsg());
                    // When the server reports failure, page steps back as in onError, so the same
                    // page is asked for on the next load-more. For example, a failed page 4
                    // returns page to 3.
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
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Undoes the increment from load-more so the page that failed is requested again.
                // Page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                refreshFind.finishRefresh();
                UIhelper.stopLoadingDialog();
            }
        });
    }

    @Override
    public void OnClick(int p, int type) {

    }

}
