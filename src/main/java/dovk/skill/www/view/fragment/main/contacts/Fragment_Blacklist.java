/*
 * Shows the blacklist as a paged list from URLs.BLACKLIST, reusing the fragment_attention layout
 * and its view ids. initAllMembersView sets up the RecyclerView, wires pull-to-refresh and
 * load-more to getGroup, and hooks the adapter's remove callback to remove, then loads page 1.
 * remove posts an entry id to URLs.REMOVER and, when the server reports success, resets paging and
 * reloads from page 1. The page, hasmore and data fields are shared between the listeners and the
 * request callbacks.
 */
package dovk.skill.www.view.fragment.main.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import dovk.skill.www.bean.fragment.BlackBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Fragment_Blacklist_Adapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Fragment_Blacklist extends BaseFragment {

    @BindView(R.id.attention_iv)
    RecyclerView attentionIv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.invite_no_layout)
    LinearLayout invite_no_layout;
    Activity activity;
    /**
     * Created in initAllMembersView; its RemoverInter callback hands a row id to remove.
     */
    Fragment_Blacklist_Adapter adapter;
    /**
     * Next page to request. Load-more increments it, refresh and a successful removal reset it to
     * 1, and a failed request above page 1 steps it back.
     */
    private int page = 1;
    /**
     * The server's hasNext flag from the last successful page; it gates load-more.
     */
    private boolean hasmore = true;

    public Fragment_Blacklist() {

    }

    /**
     * Stores content in the arguments under the key "from".
     */
    public static Fragment_Blacklist newInstance(String content) {
        Fragment_Blacklist fragment = new Fragment_Blacklist();
        Bundle args = new Bundle();
        args.putString("from", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        attentionIv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new Fragment_Blacklist_Adapter();
        attentionIv.setAdapter(adapter);

        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes onSuccess replace data instead of appending to it.
                page = 1;
                hasmore = true;
                getGroup();
                // Closes the refresh indicator after 1000 ms, regardless of the request.
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The indicator is closed below even when no request is sent.
                if (hasmore) {
                    page++;
                    getGroup();
                }
                refreshFind.finishLoadMore();
            }
        });
        // Removal goes through remove, which reloads the whole list on success rather than
        // deleting the row locally.
        adapter.setRemoverInter(new Fragment_Blacklist_Adapter.RemoverInter() {
            @Override
            public void removerOnclick(String id) {
                remove(id);
            }
        });
        getGroup();
    }

    /**
     * 获取黑名单列表
     */
    private void getGroup() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        Tools.getSign(params);
        OkGo.<String>post(URLs.BLACKLIST)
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
                        Type type = new TypeToken<BaseBean<BlackBean>>() {
                        }.getType();
                        BaseBean<BlackBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            hasmore = baseBean.getData().isHasNext();
                            // page is read when the response arrives, not when the request was
                            // sent, so the replace-or-append choice follows the field's value at
                            // that moment.
                            if (page == 1) {
                                data = baseBean.getData().getData();
                            } else {
                                data.addAll(baseBean.getData().getData());
                            }
                            // An empty accumulated list shows the empty-state layout; any rows
                            // hide it.
                            if (data.size() <= 0) {
                                invite_no_layout.setVisibility(View.VISIBLE);
                            } else {
                                invite_no_layout.setVisibility(View.GONE);
                            }
                            adapter.setData(data);
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                            // Undoes the load-more increment so the same page is asked for next
                            // time. For example, page 3 fails, page becomes 2, and the next
                            // load-more retries page 3. Page 1 is never lowered.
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
     * Rows currently shown. It is replaced by the page-1 list and extended by later pages.
     */
    private List<BlackBean.DataBean> data = new ArrayList<>();

    /**
     * 移除
     */
    private void remove(String id) {
        HttpParams params = new HttpParams();
        // Only the row id is put in before signing.
        params.put("id", id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.REMOVER)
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
                        Type type = new TypeToken<BaseBean<BlackBean>>() {
                        }.getType();
                        BaseBean<BlackBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // The server's message is shown on both success and failure.
                        UIhelper.ToastMessage(baseBean.getMsg());
                        if (baseBean.isSuccess()) {
                            // Reloading from page 1 replaces the list so the removed entry drops
                            // out, and resetting hasmore lets load-more work again.
                            page = 1;
                            hasmore = true;
                            getGroup();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed removal only closes the dialog; the list and paging stay as
                        // they were.
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes an Activity host; activity feeds the layout manager and the loading
        // dialogs.
        activity = (Activity) context;
    }
}
