/*
 * Lists VIP plans from VIP_VIEW and keeps exactly one selected, then opens a payment popup for
 * that plan. getVipView fills rows and resets the shared buyCheck list so the first row is
 * checked. A row tap, reported through the adapter's listener, moves both item and the checked
 * flag. The pay tap reads rows.get(item), so item and buyCheck must stay in step with rows.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import dovk.skill.www.bean.usercenter.VipBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.activity.Buy_Vip_Adapter;
import dovk.skill.www.view.popwindows.Login_Pay_Popwindows;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 购买VIP：选一个时长，下单
 */
public class Buy_Vip_Activity extends BaseActivity {
    /**
     * Checked state of each row of Buy_Vip_Adapter, by position.
     */
    public static List<Boolean> buyCheck = new ArrayList<>();
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.vip_rv)
    RecyclerView vipRv;
    @BindView(R.id.buy_vip_layout)
    RelativeLayout buyVipLayout;
    Buy_Vip_Adapter adapter;
    List<VipBean.RowsBean> rows;
    /**
     * Index into rows of the selected plan. It starts at 0 and is reset to 0 on each load,
     * matching the first flag set to true.
     */
    private int item = 0;

    @Override
    public int addContentView() {
        return R.layout.activity_buy_vip;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("购买VIP");
        vipRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new Buy_Vip_Adapter();
        vipRv.setAdapter(adapter);
        // Makes exactly one flag true. With four rows and a tap on position 2, the list becomes
        // false, false, true, false, and then the whole list is redrawn.
        adapter.setBuy_vip_listener(position -> {
            item = position;
            for (int i = 0; i < buyCheck.size(); i++) {
                buyCheck.set(i, i == position);
            }
            adapter.notifyDataSetChanged();
        });
        getVipView();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.pay_tv:
                // Before the plan list has loaded, or when it came back empty, the pay tap does
                // nothing, which keeps rows.get(item) from failing.
                if (rows == null || rows.isEmpty()) {
                    return;
                }
                // The price is turned into text by concatenation for the popup. The chosen pay
                // type comes back through the listener and is passed on with the selected row's
                // id. rows.get(item) is read again at that moment, not when the popup opened.
                new Login_Pay_Popwindows(this, buyVipLayout, rows.get(item).getPrice() + "")
                        .setTg_listener(payType -> Login_Pay_Activity.pay(this, 5, rows.get(item).getId(), payType));
                break;
        }
    }

    private void getVipView() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.VIP_VIEW)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Buy_Vip_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<VipBean>>() {
                        }.getType();
                        BaseBean<VipBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            rows = bean.getData().getRows();
                            // Each reload starts over on the first plan, so the index and flags
                            // never point past a shorter new list.
                            item = 0;
                            buyCheck.clear();
                            // Adds one flag per row with only index 0 true; three rows give true,
                            // false, false. An empty rows leaves buyCheck empty.
                            for (int i = 0; i < rows.size(); i++) {
                                buyCheck.add(i == 0);
                            }
                            // buyCheck is filled before setRows, so its size already matches rows
                            // when the adapter receives them.
                            adapter.setRows(rows);
                        } else {
                            // A refused reply leaves the old rows and selection as they were and
                            // shows the server's message.
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network errors only dismiss the dialog. rows keeps its old value,
                        // possibly null, which the pay guard handles.
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
