/*
 * Elite-certification payment page. initData sets up the list and calls getPayView, which posts
 * the signed request to URLs.PAY_VIEW. On a successful reply it stores the data in payBean and
 * fills in the price, the unlocked-privileges list and the marquee of recent users. The explain
 * and pay taps both use payBean, so before that reply they do nothing. Paying opens
 * Login_Pay_Popwindows and, once a pay type is picked, calls pay, which is public and static and
 * so needs only a Context.
 */
package dovk.skill.www.view.activity.login;

import android.content.Context;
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
import com.stx.xmarqueeview.XMarqueeView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Login_Pay_Bean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.Login_Pay_TopAdapter;
import dovk.skill.www.view.adapter.PayXMarqueeViewAdapter;
import dovk.skill.www.view.popwindows.Login_Pay_Popwindows;
import dovk.skill.www.view.popwindows.Login_Pay_Show_Popwindows;

import java.lang.reflect.Type;

/**
 * 精英认证付费页：权益、最近开通的用户、价格说明，下单交给 pay
 */
public class Login_Pay_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.pay_marquee)
    XMarqueeView payMarquee;
    @BindView(R.id.top_rv)
    RecyclerView topRv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.pay_tv)
    TextView payTv;
    @BindView(R.id.login_pay_layout)
    RelativeLayout loginPayLayout;
    /**
     * Null until getPayView succeeds, and it stays null if the server reports failure or the
     * request errors.
     */
    Login_Pay_Bean payBean;

    @Override
    public int addContentView() {
        return R.layout.activity_login_pay;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("精英认证");
        topRv.setLayoutManager(new MyLinearLayoutManager(this));
        getPayView();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.explain_tv, R.id.pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.explain_tv:
                // Without payBean the tap is ignored and no message is shown.
                if (payBean != null) {
                    new Login_Pay_Show_Popwindows(this, loginPayLayout, payTv, payBean.getPrice_explain());
                }
                break;
            case R.id.pay_tv:
                if (payBean != null) {
                    // The popup only reports the chosen pay type; type 1 marks elite certification
                    // and id is passed as 0.
                    new Login_Pay_Popwindows(this, loginPayLayout, payBean.getPrice())
                            .setTg_listener(payType -> pay(this, 1, 0, payType));
                }
                break;
        }
    }

    private void getPayView() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.PAY_VIEW)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // The loading dialog opens when the request starts and is closed in both
                        // onSuccess and onError.
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Login_Pay_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // The TypeToken keeps the generic Login_Pay_Bean argument, which a plain
                        // BaseBean.class would lose to erasure.
                        Type type = new TypeToken<BaseBean<Login_Pay_Bean>>() {
                        }.getType();
                        BaseBean<Login_Pay_Bean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        // On failure only the server's message is shown, and payBean and the views
                        // keep their old state.
                        if (bean.isSuccess()) {
                            payBean = bean.getData();
                            priceTv.setText("¥ " + payBean.getPrice());
                            // A success reply must carry power, its unlock list and last_user,
                            // since all three are read directly.
                            topRv.setAdapter(new Login_Pay_TopAdapter(payBean.getPower().getUnlock()));
                            payMarquee.setAdapter(new PayXMarqueeViewAdapter(payBean.getLast_user(), Login_Pay_Activity.this, payMarquee));
                        } else {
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

    /**
     * 下单。type：1 精英认证 2 会员 3 充值 4 爵位 5 VIP 6 礼物；pay_type：1 支付宝 2 微信。
     * 是否到账只以服务器为准，这里只提示服务器的回复。
     */
    public static void pay(Context context, int type, int id, int pay_type) {
        // The four-argument form buys a single item, so num is 1.
        pay(context, type, id, pay_type, 1);
    }

    /** num：礼物个数。 */
    public static void pay(Context context, int type, int id, int pay_type, int num) {
        HttpParams params = new HttpParams();
        // Every field is put in before Tools.getSign runs, so it receives the finished params.
        params.put("type", type);
        params.put("id", id);
        params.put("pay_type", pay_type);
        params.put("num", num);
        Tools.getSign(params);
        OkGo.<String>post(URLs.PAY)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(context);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // Parsing to a raw BaseBean is enough because only getMsg is read;
                        // isSuccess is never checked.
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), BaseBean.class);
                        UIhelper.ToastMessage(bean.getMsg());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network or HTTP error this override only closes the dialog and
                        // shows no message.
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
