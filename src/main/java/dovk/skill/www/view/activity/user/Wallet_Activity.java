/*
 * Shows the user's diamond balance and a list of recent transactions, and links out to top-up,
 * income statistics, income detail and withdrawal detail screens. initData sets the title and
 * attaches an empty Disburse_Detail_Adapter to the list. onResume then fires two independent
 * signed POST requests: one writes the formatted balance into balanceTv, the other fills the
 * adapter. Because both run on every resume, coming back from any of the linked screens reloads
 * the data. Taps on the title arrow and the four buttons go to one switch on the view id.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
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

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.BalanceBean;
import dovk.skill.www.bean.usercenter.Money_Bean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Disburse_Detail_Adapter;

import java.lang.reflect.Type;

/**
 * 我的钱包：钻石余额和最近的流水，充值与各明细的入口
 */
public class Wallet_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.wallet_rv)
    RecyclerView walletRv;
    /**
     * Created in initData and filled only by getMoney's callback, so it has to exist before that
     * response is handled.
     */
    Disburse_Detail_Adapter adapter;

    @Override
    public int addContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData() {
        // Sets up the title and an empty list. Actual data arrives later from the requests started
        // in onResume.
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("我的钱包");
        walletRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new Disburse_Detail_Adapter();
        walletRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Both requests run concurrently on every resume. Only getBalance shows a loading dialog,
        // so the list may fill in before or after the dialog closes.
        super.onResume();
        getBalance();
        getMoney();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv, R.id.top_up_tv, R.id.statistics_tv, R.id.withdraw_detail_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                startActivity(new Intent(this, Income_Detail_Activity.class));
                break;
            case R.id.top_up_tv:
                startActivity(new Intent(this, Top_Uping_Activity.class));
                break;
            case R.id.statistics_tv:
                startActivity(new Intent(this, Income_Statistics_Activity.class));
                break;
            case R.id.withdraw_detail_tv:
                startActivity(new Intent(this, Withdraw_Detaile_Activity.class));
                break;
        }
    }

    private void getBalance() {
        // The balance request carries no business parameters; only what Tools.getSign adds is
        // sent.
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.BALANCE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Shown when the request starts and closed in both onSuccess and onError,
                        // so either outcome dismisses it.
                        UIhelper.showLoadingDialog(Wallet_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops the dialog before parsing, so it closes even when the server
                        // reports failure.
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<BalanceBean>>() {
                        }.getType();
                        BaseBean<BalanceBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            // Formats with one decimal place in the default locale and appends the
                            // diamond unit; for example, a total of 12.34 shows as 12.3钻.
                            balanceTv.setText(String.format("%.1f", bean.getData().getTotal()) + "钻");
                        } else {
                            // On a failed result the balance text is left as it was, and the
                            // server message is shown as a toast.
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network failure only closes the dialog. The previous balance stays on
                        // screen, and no message is shown.
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    /**
     * 流水（type 1），与我的明细的第一页相同
     */
    private void getMoney() {
        HttpParams params = new HttpParams();
        // The type is put before Tools.getSign runs, so that call sees it among the params.
        params.put("type", 1);
        Tools.getSign(params);
        OkGo.<String>post(URLs.MONEY)
                .params(params)
                .execute(new StringCallback() {
                    // Only success is handled. On a network error the list keeps whatever the last
                    // successful resume loaded.
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<Money_Bean>>() {
                        }.getType();
                        BaseBean<Money_Bean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            // The response nests the list in a second data field, which is passed
                            // to the adapter as one batch.
                            adapter.setData(bean.getData().getData());
                        } else {
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }
                });
    }
}
