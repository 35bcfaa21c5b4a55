/*
 * Shows a paged list of red packet records in a pull-to-refresh list. A refresh resets to page 1
 * and a load-more advances the page; both call getRedHistory. getRedHistory replaces the shared
 * data list on page 1, appends to it on later pages, and steps the page back when the server
 * reports failure.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.RedBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.RedAcAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的红包记录：REDPACKETS 的 type 1，按页加载，显示领到的金额
 */
public class RedHistoryActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.c_rv)
    RecyclerView cRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    /**
     * The page to request next, starting at 1; it is only moved by the two listeners and rolled
     * back on failure.
     */
    private int page = 1;
    /**
     * Starts false, but the first autoRefresh sets it to true before any load-more can run.
     */
    private boolean hasmore;
    /**
     * The adapter is given this same list, so changing it and calling notifyDataSetChanged updates
     * the screen.
     */
    private List<RedBean.DataDTO> data = new ArrayList<>();
    RedAcAdapter acAdapter;

    @Override
    public int addContentView() {
        return R.layout.cp_listactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("红包记录");
        refreshFind.setOnRefreshListener(refreshLayout -> {
            page = 1;
            hasmore = true;
            getRedHistory();
            // Closes the refresh animation after a 1000 ms delay, whether or not the reply has
            // arrived.
            refreshFind.finishRefresh(1000);
        });
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            // When the server reported no next page, the page is not advanced and no request is
            // sent, but the load-more indicator still closes.
            if (hasmore) {
                page++;
                getRedHistory();
            }
            refreshFind.finishLoadMore();
        });
        cRv.setLayoutManager(new LinearLayoutManager(this));
        acAdapter = new RedAcAdapter(data, 0);
        cRv.setAdapter(acAdapter);
        // Runs the refresh listener once, which loads page 1 on open.
        refreshFind.autoRefresh();
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        finish();
    }

    private void getRedHistory() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Asks for 10 records per page.
        params.put("pageSize", 10);
        params.put("type", 1);
        Tools.getSign(params);
        OkGo.<String>post(URLs.REDPACKETS)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<RedBean>>() {
                        }.getType();
                        BaseBean<RedBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            // The server's hasNext flag decides whether the next load-more asks
                            // for another page.
                            hasmore = bean.getData().isHasNext();
                            // Page 1 replaces the list, so a refresh never shows stale rows above
                            // the new ones.
                            if (page == 1) {
                                data.clear();
                            }
                            data.addAll(bean.getData().getData());
                            acAdapter.notifyDataSetChanged();
                        } else {
                            UIhelper.ToastMessage(bean.getMsg());
                            // Undoes the advance made by load-more: if page 2 fails, page goes
                            // back to 1, so the next load-more asks for page 2 again.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }
                });
    }
}
