/*
 * Loads user records for the ids string stored under the "attention" preference key and shows them
 * in a RecyclerView through an AttentionAdapter. initData sets the title and attaches the refresh
 * handlers. It then starts the request when ids exist and sets up the list. The network callback
 * fills the adapter later, and failures show toasts.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import dovk.skill.www.bean.AttentionBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.newActivity.adapter.AttentionAdapter;

import java.lang.reflect.Type;

public class AttentionActivity extends BaseActivity {

    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.first_child_rv)
    RecyclerView first_child_rv;
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    AttentionAdapter adapter;

    @Override
    public int addContentView() {
        return R.layout.huatiactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("关注");
        // Pull to refresh reloads nothing. It only closes the header after a 1000 ms delay.
        refreshFind.setOnRefreshListener(refreshlayout -> {
            refreshFind.finishRefresh(1000);
        });
        // Load more likewise finishes at once and fetches no further page.
        refreshFind.setOnLoadMoreListener(refreshlayout -> {
            refreshFind.finishLoadMore();
        });

        // This stored string becomes the ids parameter. When it is empty, no request is made and a
        // no-data toast appears instead.
        String str = Tools.getSharedPreferencesValues(AttentionActivity.this, "attention");
        if (Tools.isEmpty(str)) {
            Toast.makeText(AttentionActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
        } else {
            getCate(str);
        }

        // The request above completes asynchronously, so adapter is assigned before onSuccess can
        // read it.
        adapter = new AttentionAdapter();


        first_child_rv.setLayoutManager(new MyLinearLayoutManager(this));
        first_child_rv.setAdapter(adapter);

    }


    private void getCate(String idsCnt) {
        HttpParams params = new HttpParams();
        // Only surrounding whitespace is removed; the ids string is otherwise sent unchanged.
        params.put("ids", idsCnt.trim());
        String url = URLs.USERLIST;
        // Runs after the ids are put, so it receives the full parameter set before the post is
        // built.
        Tools.getSign(params);
        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<AttentionBean>() {
                        }.getType();
                        AttentionBean recommendBean = GsonHelper.gson.fromJson(response.body(), type);
                        // Code 1 passes the data to the adapter. Any other code shows the server's
                        // msg and leaves the adapter untouched.
                        if (recommendBean.getCode() == 1) {
                            adapter.setData(recommendBean.getData());
                        } else {
                            UIhelper.ToastMessage(recommendBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures end here with a generic retry toast, and the
                        // adapter is not touched.
                        Toast.makeText(AttentionActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        // Only the back image is registered, so the single case closes the screen.
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }
}
