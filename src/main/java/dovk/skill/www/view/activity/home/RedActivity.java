/*
 * Shows a paged red-packet list with pull-to-refresh and load-more through SmartRefreshLayout.
 * getOrder posts the current page with pageSize 10 to URLs.REDPACKETS. A reply for page 1 replaces
 * the shared data list, and replies for later pages append to it, and the server's hasNext flag
 * decides whether load-more asks again. refreshGen goes up on every refresh, and each request
 * records it when sent, so replies to requests sent before the latest refresh are dropped, and a
 * failed load-more rolls back page only when nothing has moved on since.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.RedBean;
import dovk.skill.www.common.AppContext;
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

public class RedActivity extends BaseActivity {

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.c_rv)
    RecyclerView cRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.cp_layout)
    LinearLayout cpLayout;
    private BaseBean<RedBean> redBeanBaseBean;
    /**
     * Page number that the next request will ask for. A refresh resets it to 1, and each load-more
     * while hasmore is true increments it.
     */
    private int page=1;
    /**
     * The same list object is passed to the adapter and later cleared and refilled in place, so
     * the adapter and this field keep sharing it.
     */
    private List<RedBean.DataDTO> data=new ArrayList<>();
    /**
     * Starts false, but the initial autoRefresh sets it to true before the first request goes out.
     */
    private boolean hasmore;
    /**
     * Goes up on every refresh so responses to requests sent before it can be ignored.
     */
    private int refreshGen;
    RedAcAdapter acAdapter;
    @Override
    public int addContentView() {
        return R.layout.cp_listactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();

        activityTitleIncludeCenterTv.setText("红包墙");
        activityTitleIncludeRightTv.setText("红包记录");
        // The default is 1 when the key is missing, so the record link stays hidden unless a
        // different value has been stored for "sex".
        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex",1) == 1) {
            activityTitleIncludeRightTv.setVisibility(View.GONE);
        }
        refreshFind.setOnRefreshListener(refreshLayout -> {
            //加载最新数据

            page=1;
            hasmore=true;
            // Incremented before getOrder so that this request records the new generation and
            // every earlier one in flight becomes stale.
            refreshGen++;
            getOrder();
            // Ends the header animation after a fixed 1000 ms delay, regardless of when or whether
            // the reply arrives.
            refreshFind.finishRefresh(1000);
        });
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            //加载下一面数据
            if(hasmore) {
                page++;
                getOrder();
            }
            // Called even when hasmore is false and no request is sent, so the footer never stays
            // in its loading state.
            refreshFind.finishLoadMore();

        });

        cRv.setLayoutManager(new LinearLayoutManager(this));

        acAdapter=new RedAcAdapter(data,0);
        cRv.setAdapter(acAdapter);
        // Fires the refresh listener above, which is what loads page 1 the first time.
        refreshFind.autoRefresh();
    }


    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                startActivity(new Intent(this,RedHistoryActivity.class));
                break;
        }
    }



    private void getOrder() {
        HttpParams params = new HttpParams();
        // Page and generation are captured when the request is sent because both fields can change
        // before the reply. Example: load-more sends page 2 with gen 3, then a refresh raises gen
        // to 4. The page-2 reply then fails the gen check and is ignored.
        final int reqPage = page;
        final int gen = refreshGen;
        params.put("page",page);
        params.put("pageSize", 10);
        Tools.getSign(params);
        OkGo.<String>post(URLs.REDPACKETS)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        // A stale reply is dropped before parsing, so it can neither overwrite
                        // hasmore nor append rows to the refreshed list.
                        if (gen != refreshGen) {
                            return;
                        }
                        //解析数据
                        Type type = new TypeToken<BaseBean<RedBean>>() {}.getType();
                        redBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (redBeanBaseBean.isSuccess()) {
                            hasmore=redBeanBaseBean.getData().isHasNext();
                            if (data==null) {
                                data=new ArrayList<>();
                            }
                            // Checks reqPage, not page, because page may already have moved on.
                            // For example, page can be 2 when the page-1 reply arrives, and the
                            // list must still be cleared.
                            if (reqPage==1){
                                data.clear();
                            }
                            data.addAll(redBeanBaseBean.getData().getData());
                            // Passes the same shared list back to the adapter and then redraws all
                            // rows.
                            acAdapter.setData(data);
                            acAdapter.notifyDataSetChanged();

                        } else {
                            UIhelper.ToastMessage(redBeanBaseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Rolls back a failed load-more only if no refresh happened and no newer
                        // load-more moved page. Example: page 2 fails while page is still 2, so
                        // page returns to 1 and the next load-more asks for 2 again. Page 1 is
                        // never rolled back.
                        if (gen == refreshGen && reqPage > 1 && page == reqPage) {
                            page--;
                        }
                    }
                });
    }

}
