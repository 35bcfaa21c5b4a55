/*
 * Runs the recharge screen. RECHARGE_LIST fills a three-column grid of packages, and a tap on a
 * package stores its position in item and highlights it. The pay button opens a pay-type popup,
 * and choosing a type starts payment for rows.get(item). Because item starts at -1, a package must
 * be chosen before paying.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import dovk.skill.www.bean.usercenter.Top_UoingBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.activity.Top_Uping_Adapter;
import dovk.skill.www.view.popwindows.Member_Pay_Popwindows;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 钻石充值
 */
public class Top_Uping_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.top_rv)
    RecyclerView topRv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    Top_Uping_Adapter adapter;
    /**
     * Filled only by a successful RECHARGE_LIST response and then handed to the adapter.
     */
    List<Top_UoingBean.RowsBean> rows;
    /**
     * -1 means nothing is chosen; any other value is a position reported by the adapter's item
     * listener.
     */
    private int item = -1;

    @Override
    public int addContentView() {
        return R.layout.activity_top_uping;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("充值");
        topRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new Top_Uping_Adapter();
        topRv.setAdapter(adapter);
        // The position is stored here and also passed back to the adapter for highlighting, so the
        // highlighted cell and the package paid for stay the same.
        adapter.setItemListener(position -> {
            item = position;
            adapter.setItme(position);
        });
        getRechargeList();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.pay_tv:
                // Without a chosen package, a toast asks for an amount and no popup is created.
                if (item < 0) {
                    UIhelper.ToastMessage("请选择充值金额");
                    return;
                }
                Member_Pay_Popwindows popwindows = new Member_Pay_Popwindows(this, topLayout);
                popwindows.setPay_signListener(payType -> {
                    popwindows.dismiss();
                    // The package is looked up by item when the pay type is chosen, and its id,
                    // not its position, is passed to Login_Pay_Activity.pay.
                    Login_Pay_Activity.pay(this, 3, rows.get(item).getId(), payType);
                });
                break;
        }
    }

    private void getRechargeList() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.RECHARGE_LIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The loading dialog opened here is closed in both onSuccess and onError.
                        UIhelper.showLoadingDialog(Top_Uping_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<Top_UoingBean>>() {
                        }.getType();
                        BaseBean<Top_UoingBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            rows = bean.getData().getRows();
                            adapter.setRows(rows);
                        } else {
                            // On failure only the server message is shown and the grid stays
                            // empty.
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
