/*
 * Shows a ranking list. It sends a signed POST request with a fixed cid and passes the nested data
 * list from the response to the adapter. Pull-to-refresh sends the same request again, while
 * load-more only ends its animation, so no paging happens. The back arrow and the back key both
 * close the screen.
 */
package dovk.skill.www.view.activity.home;

import android.view.KeyEvent;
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
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.LuckBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.LuckList_Adapter;

import java.lang.reflect.Type;

public class LuckList_Activity extends BaseActivity {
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

    LuckList_Adapter adapter;

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("手气榜");
        // finishRefresh(1000) ends the refresh animation after a fixed delay, not when the request
        // returns, so the list may update before or after the spinner stops.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            getRank();
            refreshFind.finishRefresh(1000);
        });
        // Load-more ends at once without a request, so the list never grows beyond the first
        // response.
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            refreshFind.finishLoadMore();
        });
        // The adapter and layout manager are set before the first getRank call, so the response
        // always has an adapter to fill.
        adapter = new LuckList_Adapter();
        familyMsgRv.setLayoutManager(new MyLinearLayoutManager(this));
        familyMsgRv.setAdapter(adapter);
        getRank();
    }

    @Override
    public int addContentView() {
        return R.layout.activity_family_msg;
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                // The screen is closed whether or not the "mic" extra is present.
                if (getIntent().hasExtra("mic")){
                    finish();
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // As with the back arrow, the back key finishes the screen in both cases and always
            // consumes the event.
            if (getIntent().hasExtra("mic")){
                finish();
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * On success the inner data list goes to adapter.setData. On failure the server's message is
     * shown as a toast and the list is left as it was.
     */
    private void getRank() {
        HttpParams params = new HttpParams();
        params.put("cid", "2", new boolean[0]);
        Tools.getSign(params);
        OkGo.<String>post(URLs.RANKLIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<LuckBean>>() {
                        }.getType();
                        BaseBean<LuckBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            adapter.setData(bean.getData().getData());
                        } else {
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
