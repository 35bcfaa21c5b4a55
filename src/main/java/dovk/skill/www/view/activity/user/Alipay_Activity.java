/*
 * Edits a withdrawal account. initData sets the labels from the type field and fills in the
 * account from a passed bean whose status is "1". The submit button checks the name, the account
 * and, for type 2, the bank, then posts them to CASH_EDIT. Each reply's message is shown as a
 * toast, and a successful reply closes the screen.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.WithdrawBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;

import java.io.Serializable;

/**
 * 提现账号：支付宝（type 1）。extra "state" 为已有账号时预填账号
 */
public class Alipay_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.name_edt)
    EditText nameEdt;
    @BindView(R.id.account_edt)
    EditText accountEdt;
    @BindView(R.id.bank_edt)
    EditText bankEdt;
    /**
     * Chooses between the two forms of this screen: 1 hides the bank field and sends no bank,
     * while 2 shows it and requires it. initData, onViewClicked and cashEdit all read it.
     */
    int type = 1;

    @Override
    public int addContentView() {
        return R.layout.activity_alipay;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText(type == 1 ? "支付宝账号" : "银行卡");
        accountEdt.setHint(type == 1 ? "请输入支付宝账号" : "请输入银行卡号");
        bankEdt.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        // The extra is checked with instanceof, so a missing extra or one of another type leaves
        // the account empty instead of throwing.
        Serializable state = getIntent().getSerializableExtra("state");
        if (state instanceof WithdrawBean.AccountBean && "1".equals(((WithdrawBean.AccountBean) state).getStatus())) {
            accountEdt.setText(((WithdrawBean.AccountBean) state).getAccount());
        }
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.commit_tv:
                String name = nameEdt.getText().toString().trim();
                String account = accountEdt.getText().toString().trim();
                String bank = bankEdt.getText().toString().trim();
                if (Tools.isEmpty(name)) {
                    UIhelper.ToastMessage("请输入真实姓名");
                } else if (Tools.isEmpty(account)) {
                    // The empty-account toast reuses the field's hint, so its text follows
                    // whichever hint initData set for the type.
                    UIhelper.ToastMessage(accountEdt.getHint().toString());
                } else if (type == 2 && Tools.isEmpty(bank)) {
                    UIhelper.ToastMessage("请输入开户银行");
                } else {
                    cashEdit(name, account, bank);
                }
                break;
        }
    }

    private void cashEdit(String name, String account, String bank) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("name", name);
        params.put("account", account);
        // bank is sent only for type 2; for type 1 the field is hidden and its text is ignored.
        if (type == 2) {
            params.put("bank", bank);
        }
        Tools.getSign(params);
        OkGo.<String>post(URLs.CASH_EDIT)
                .params(params)
                .execute(new StringCallback() {
                    // onStart shows the loading dialog, and both onSuccess and onError dismiss it,
                    // so each request opens it and closes it once.
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Alipay_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // Parsed as a plain BaseBean because only the message and the success flag
                        // are read.
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), BaseBean.class);
                        UIhelper.ToastMessage(bean.getMsg());
                        if (bean.isSuccess()) {
                            finish();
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
