/*
 * Shows a paged list of TagsBean.DataDTO entries fetched by POST from URLs.upList, with
 * pull-to-refresh and load-more. initAllMembersView hands the fragment's own data list to
 * TagsListAdapter1, registers both refresh listeners and requests the first page through getOrder.
 * The listeners change page and hasmore before calling getOrder, which reads page when it builds
 * the request. The callback then replaces the list on page 1, appends on later pages, and takes
 * hasmore from the response.
 */
package dovk.skill.www.view.fragment.main.msgpackage;

import android.app.Activity;
import android.content.Context;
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
import dovk.skill.www.bean.TagsBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.TagsListAdapter1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

// 标签
public class TagsListFragment1 extends BaseFragment {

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
     * Set in onAttach and used for the layout manager and the loading dialog, so it must be set
     * before initAllMembersView runs.
     */
    Activity activity;
    BaseBean<TagsBean> tagsBeanBaseBean;
    /**
     * One-based number of the page the next getOrder call requests.
     */
    private int page = 1;
    /**
     * Mirrors the server's hasNext flag and gates load-more.
     */
    private boolean hasmore = true;

    /**
     * The adapter holds this same list object, so later changes reach the adapter through it.
     */
    private List<TagsBean.DataDTO> data;

    TagsListAdapter1 adapter1;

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
     * Stores name in the arguments under the key "from".
     */
    public static TagsListFragment1 newInstance(String name) {
        TagsListFragment1 f = new TagsListFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("from", name);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The list is created only when it is null, so a rebuilt view reuses the entries already
        // loaded.
        if (data == null) {
            data = new ArrayList<>();
        }
        firstChildRv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter1 = new TagsListAdapter1(data);
        firstChildRv.setAdapter(adapter1);

        // Resetting page to 1 makes the response replace the list rather than extend it.
        // finishRefresh(1000) closes the header after a delay whether or not the request has
        // finished.
        refreshFind.setOnRefreshListener(refreshlayout -> {
            page = 1;
            hasmore = true;
            refreshFind.finishRefresh(1000);
            getOrder();
        });
        // page advances only while hasmore is true. finishLoadMore runs either way so the footer
        // stops spinning once the last page is reached.
        refreshFind.setOnLoadMoreListener(refreshlayout -> {
            if (hasmore) {
                page++;
                getOrder();
            }
            refreshFind.finishLoadMore();

        });

        getOrder();

    }

    private void getOrder() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Tools.getSign receives the params after page has been put into them.
        Tools.getSign(params);
        PostRequest request = OkGo.post(URLs.upList).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds the
                // nested TagsBean rather than a raw map.
                Type beanType = new TypeToken<BaseBean<TagsBean>>() {
                }.getType();
                tagsBeanBaseBean = GsonHelper.gson.fromJson(response.body(), beanType);
                if (tagsBeanBaseBean.isSuccess()) {
                    // If page 3 returns hasNext false, the next load-more leaves page at 3 and
                    // sends no request.
                    hasmore = tagsBeanBaseBean.getData().isHasNext();
                    // For example, if 10 entries were loaded over pages 1 and 2 and a refresh
                    // returns 4, the list ends at 4 entries, not 14.
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(tagsBeanBaseBean.getData().getData());
                    // The empty-state layout and text appear only when no entries remain after the
                    // merge.
                    if(data.size()==0){

                        dz_layout.setVisibility(View.VISIBLE);
                        dz_tv.setText("暂无TA人点赞");
                    } else {
                        dz_layout.setVisibility(View.GONE);
                    }
                    adapter1.setData(data);
                    adapter1.notifyDataSetChanged();
                } else {
                    UIhelper.ToastMessage(tagsBeanBaseBean.getMsg());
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
                // Steps page back so the failed page is asked for again. For example, a failed
                // page 3 returns page to 2, and the next load-more requests 3 again. Page 1 never
                // drops below 1.
                if (page > 1) {
                    page--;
                }
                refreshFind.finishRefresh();
                UIhelper.stopLoadingDialog();
            }
        });
    }





}
