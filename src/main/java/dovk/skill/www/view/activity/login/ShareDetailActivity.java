/*
 * Shows two lists and two totals: a ranking list and an income list, plus a count and a total
 * passed in by the caller. initData gives each RecyclerView a layout manager and an adapter built
 * over an empty list, shows the two intent extras, then starts two independent POST requests. Each
 * request's success callback parses a BaseBean envelope and swaps its list into its own adapter.
 * The adapters must exist before the requests start, because the callbacks use them directly.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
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
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.GPHBean;
import dovk.skill.www.bean.IncomsBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.ShareDetailAdapter;
import dovk.skill.www.view.adapter.ShareDetailPaiAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShareDetailActivity extends BaseActivity {

    @BindView(R.id.adddetail_rv)
    RecyclerView adddetail_rv;
    @BindView(R.id.pai_rv)
    RecyclerView pai_rv;
    ShareDetailPaiAdapter shareRegisterPaiAdapter;
    @BindView(R.id.yao_num_tv)
    TextView yao_num_tv;
    @BindView(R.id.all_num_tv)
    TextView all_num_tv;

    /**
     * Ranking rows; replaced by the rewardRanking response and handed to the ranking adapter.
     */
    private List<GPHBean.DataDTO> data = new ArrayList<>();
    int num;
    private String Total;
    ShareDetailAdapter adapter;
    /**
     * Income rows; replaced by the getIncomes response and handed to the income adapter.
     */
    private List<IncomsBean.DataDTO> dataDTOS = new ArrayList<>();

    @Override
    public int addContentView() {
        return R.layout.sharedetailactivity;
    }

    @Override
    public void initData() {
        adapter = new ShareDetailAdapter(dataDTOS);
        adddetail_rv.setLayoutManager(new LinearLayoutManager(this));
        adddetail_rv.setAdapter(adapter);
        pai_rv.setLayoutManager(new LinearLayoutManager(this));
        shareRegisterPaiAdapter = new ShareDetailPaiAdapter(data, 1);
        pai_rv.setAdapter(shareRegisterPaiAdapter);

        // The int extra defaults to 0 when the caller passes none.
        num = getIntent().getIntExtra("num",0);
        Total = getIntent().getStringExtra("Total");
        // The int is turned into text because setText(int) would treat the number as a string
        // resource id.
        yao_num_tv.setText(num+"");
        all_num_tv.setText(Total+"");
        // The two requests do not depend on each other and their callbacks can finish in either
        // order; each touches only its own adapter.
        rewardRanking();
        getIncomes();
    }

    /**
     * Wired through the view binding; only the title bar's back icon is handled, and it closes the
     * screen.
     */
    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_title_include_left_iv) {
            finish();
        }
    }

    /**
     * Requests the ranking list with no parameters of its own; Tools.getSign is called on the
     * params before the request is built.
     */
    private void rewardRanking() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        PostRequest<String> stringPostRequest = OkGo
                .<String>post(URLs.DEVOTERDANKING)
                .params(params);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous TypeToken keeps the generic type BaseBean<GPHBean>, which Gson
                // needs to parse the nested data.
                Type type = new TypeToken<BaseBean<GPHBean>>() {
                }.getType();
                BaseBean<GPHBean> mBaseBean = GsonHelper.gson.fromJson(response.body(), type);

                // A body that parses to null, or a response whose success flag is false, leaves
                // the list as it was and shows nothing.
                if (mBaseBean != null) {
                    if (mBaseBean.isSuccess() == true) {
                        data = mBaseBean.getData().getData();
                        // The adapter gets the new list and is then told that all of its rows
                        // changed.
                        shareRegisterPaiAdapter.setList(mBaseBean.getData().getData());
                        shareRegisterPaiAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            // Failures go to the default callback handling only; the screen keeps its empty or
            // earlier list.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    private void getIncomes() {
        HttpParams params = new HttpParams();
        // getMine=1 is put before Tools.getSign, so it is in params when that call runs; the same
        // order applies to any new parameter.
        params.put("getMine", 1);
        Tools.getSign(params);
        PostRequest<String> stringPostRequest = OkGo
                .<String>post(URLs.INCOMS)
                .params(params);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<IncomsBean>>() {
                }.getType();
                // Parsed with the same envelope as the ranking call, but with IncomsBean as the
                // payload type.
                BaseBean<IncomsBean> mBaseBean = GsonHelper.gson.fromJson(response.body(), type);

                if (mBaseBean != null) {
                    if (mBaseBean.isSuccess() == true) {
                        dataDTOS = mBaseBean.getData().getData();
                        // The income list goes to the adapter, followed by a full-data change
                        // notice so every row redraws.
                        adapter.setDataDTOS(mBaseBean.getData().getData());
                        adapter.notifyDataSetChanged();
                    }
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
