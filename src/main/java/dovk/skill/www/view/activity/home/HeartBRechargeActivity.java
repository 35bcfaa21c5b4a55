/*
 * Shows the membership plans of one kind, lets the user pick one and starts its payment. initData
 * fixes the kind from the intent, sets up the plan grid and the privileges list, then calls
 * getRecharge, whose answer fills both adapters and the items list. The chosen index item is
 * shared: the grid's listener writes it and the pay click reads it together with items. Paying
 * therefore does nothing until a load has succeeded.
 */
package dovk.skill.www.view.activity.home;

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
import dovk.skill.www.bean.usercenter.HeartBRechBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.activity.HeartBRechargeAdapter;
import dovk.skill.www.view.adapter.activity.HeartTAdapter;
import dovk.skill.www.view.popwindows.Login_Pay_Popwindows;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 开通会员：extra "type" 为 "神豪" 时开通神豪会员，否则开通超级会员
 */
public class HeartBRechargeActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.heart_rv)
    RecyclerView heartRv;
    @BindView(R.id.power_rv)
    RecyclerView powerRv;
    @BindView(R.id.heart_layout)
    RelativeLayout heartLayout;
    HeartBRechargeAdapter adapter;
    HeartTAdapter heartTAdapter;
    List<HeartBRechBean.ItemsBean> items;
    private boolean shenhao;
    private int item = 0;

    @Override
    public int addContentView() {
        return R.layout.activity_heart_brecharge;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        // Calling equals on the literal tolerates a missing extra, which opens the super-member
        // kind.
        shenhao = "神豪".equals(getIntent().getStringExtra("type"));
        activityTitleIncludeCenterTv.setText(shenhao ? "神豪会员" : "超级会员");
        heartRv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new HeartBRechargeAdapter();
        // item starts at 0, so the first plan is highlighted and paid for unless the user taps
        // another.
        adapter.setItem(item);
        heartRv.setAdapter(adapter);
        // The position is stored here for paying and in the adapter for the highlight; the full
        // redraw clears the previous highlight.
        adapter.setHearListener(position -> {
            item = position;
            adapter.setItem(position);
            adapter.notifyDataSetChanged();
        });
        powerRv.setLayoutManager(new MyLinearLayoutManager(this));
        heartTAdapter = new HeartTAdapter();
        powerRv.setAdapter(heartTAdapter);
        getRecharge();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.pay_tv:
                // items is null before the load answers or after it failed, and empty if the
                // server sent no plans; in each case the tap is ignored.
                if (items == null || items.isEmpty()) {
                    return;
                }
                // The popup shows the selected plan's price and hands back the chosen pay type,
                // which goes on with that plan's id.
                new Login_Pay_Popwindows(this, heartLayout, items.get(item).getPrice())
                        .setTg_listener(payType -> Login_Pay_Activity.pay(this, 2, items.get(item).getId(), payType));
                break;
        }
    }

    private void getRecharge() {
        HttpParams params = new HttpParams();
        // The same flag that set the title picks the server's list: 2 for 神豪, 1 otherwise.
        params.put("type", shenhao ? 2 : 1);
        Tools.getSign(params);
        OkGo.<String>post(URLs.RECHARGE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(HeartBRechargeActivity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<HeartBRechBean>>() {
                        }.getType();
                        BaseBean<HeartBRechBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        // Only a successful answer replaces items; otherwise the old value stays
                        // and the server's message is toasted.
                        if (bean.isSuccess()) {
                            items = bean.getData().getItems();
                            adapter.setItems(items, shenhao);
                            // The privileges list gets the unlock data together with 1 for 神豪 and
                            // 0 otherwise.
                            heartTAdapter.setPower(bean.getData().getUnlock(), shenhao ? 1 : 0);
                        } else {
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network error only hides the dialog, leaving items unset so the pay
                        // button stays inert.
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
