/*
 * Shows a paged list fetched from URLs.GUARDTLIST inside a pull-to-refresh layout. page and
 * hasNext hold the paging state. Refresh resets them and reloads page 1, load-more moves to the
 * next page only while the server reports more, and changeShied posts the current page and hands
 * the result to the adapter. A failed or rejected page request moves page back by one, so the next
 * load-more asks for that page again. A loading dialog is shown when a request starts and stopped
 * when the reply or error arrives.
 */
package dovk.skill.www.view.fragment.main.startshowchild;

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
import dovk.skill.www.bean.fragment.CPbean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Fragment_CP_Adapter;

import java.lang.reflect.Type;
import java.util.List;

public class Fragment_CP extends BaseFragment {

    /**
     * Host activity from onAttach, used for the layout manager and the loading dialog.
     */
    Activity activity;
    @BindView(R.id.cp_rv)
    RecyclerView cpRv;
    Fragment_CP_Adapter adapter;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;

    /**
     * Creates the fragment and stores the given value in its arguments under the key "from".
     */
    public static Fragment_CP newInstance(String from) {
        Fragment_CP demoFragment = new Fragment_CP();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        demoFragment.setArguments(bundle);
        return demoFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {


        // Refresh starts over at page 1 and turns load-more back on. finishRefresh(1000) ends the
        // pull animation after one second without waiting for the request.
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                hasNext = true;
                page = 1;
                changeShied();
                refreshFind.finishRefresh(1000);

            }
        });

        // No request is sent when hasNext is false. finishLoadMore runs in both cases, so the
        // footer stops either way.
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasNext) {
                    page++;
                    changeShied();
                }
                refreshFind.finishLoadMore();
            }
        });

        // The adapter is created before the first request because onSuccess hands data to it.
        adapter = new Fragment_CP_Adapter();
        cpRv.setLayoutManager(new MyLinearLayoutManager(activity));
        cpRv.setAdapter(adapter);
        changeShied();

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_cp;
    }

    /**
     * Rows gathered across the loaded pages. It is null until the first success.
     */
    private List<CPbean.DataBean> data;

    /**
     * 1-based page number sent with each request. It goes up before a load-more request and down
     * again if that request fails.
     */
    int page = 1;

    /**
     * Posts the current page along with the signature params. For example, pages 1 and 2 are
     * loaded, load-more sets page to 3, and the request errors. page drops back to 2, so the next
     * load-more asks for page 3 again.
     */
    private void changeShied() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        Tools.getSign(params);
        OkGo.<String>post(URLs.GUARDTLIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(activity);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<CPbean>>() {
                        }.getType();
                        BaseBean<CPbean> cPbean = GsonHelper.gson.fromJson(response.body(), type);
                        if (cPbean.isSuccess()) {
                            // Page 1 takes the server's list object itself, and later pages append
                            // to it. A later page that arrives while data is still unset takes
                            // the server's list as well.
                            if (page == 1 || data == null) {
                                data = cPbean.getData().getData();
                            } else {
                                data.addAll(cPbean.getData().getData());
                            }
                            // The server's flag decides whether the next load-more sends a request
                            // at all.
                            hasNext = cPbean.getData().isHasNext();
                            // The adapter receives the whole gathered list each time, not just the
                            // new page.
                            adapter.setData(data);
                        } else {
                            UIhelper.ToastMessage(cPbean.getMsg());
                            // A rejected reply undoes the page increment just as an error does.
                            // The guard keeps page from going below 1.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page > 1) {
                            page--;
                        }
                        UIhelper.stopLoadingDialog();
                    }
                });


    }

    /**
     * Starts true so the first load-more after page 1 is allowed. Each refresh sets it back to
     * true.
     */
    private boolean hasNext = true;
}
