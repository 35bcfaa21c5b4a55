/*
 * Shows the user's withdrawal accounts and opens an editor for each one. On every resume,
 * getCashView posts a request to URLs.CASH_VIEW and shows a loading dialog while it runs. It
 * parses the reply into withdrawBeanBaseBean and writes each account's status into alipayTv and
 * bankTv. The alipay and bank row clicks read that same cached reply: they do nothing until it has
 * loaded, refuse with a toast while the status is "2", and otherwise hand the account object to
 * its editor. Because the fetch repeats on resume, returning from an editor refreshes the labels.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import dovk.skill.www.bean.usercenter.WithdrawBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;

import java.lang.reflect.Type;

/**
 * 描述：提现账号管理界面
 */
public class Withdraw_Activity extends BaseActivity {

    /**
     * The generated binding class assigns these fields directly, so they must stay non-private.
     */
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.to_next_tv1)
    ImageView toNextTv1;
    @BindView(R.id.alipay_tv)
    TextView alipayTv;
    @BindView(R.id.alipay_layout)
    RelativeLayout alipayLayout;
    @BindView(R.id.to_next_tv2)
    ImageView toNextTv2;
    @BindView(R.id.weichat_tv)
    TextView weichatTv;
    @BindView(R.id.weichat_layout)
    RelativeLayout weichatLayout;
    @BindView(R.id.to_next_tv3)
    ImageView toNextTv3;
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.bank_layout)
    RelativeLayout bankLayout;
    /**
     * Last parsed CASH_VIEW reply. It is null until the first success callback and is replaced on
     * each later one; the click handlers read it.
     */
    BaseBean<WithdrawBean> withdrawBeanBaseBean;

    @Override
    public int addContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("提现账号");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs here rather than in initData, so the labels pick up changes made in an
        // editor opened from this screen.
        getCashView();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.alipay_layout, R.id.weichat_layout, R.id.bank_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            // This row passes the int 1 as the "state" extra and does not need the loaded reply,
            // so it works even before the fetch finishes.
            case R.id.weichat_layout:
                startActivity(new Intent(this, Alipay_Activity.class).putExtra("state", 1));
                break;
            case R.id.alipay_layout:
                // Taps that come before a reply has arrived, or after a reply with no data, are
                // ignored, because the editor needs the account object as its extra.
                if (withdrawBeanBaseBean == null || withdrawBeanBaseBean.getData() == null) {
                    return;
                }
                // Status "2" blocks editing: the toast says the account is under review and cannot
                // be modified, and no editor opens.
                if (withdrawBeanBaseBean.getData().getAlipay().getStatus().equals("2")) {
                    Toast.makeText(this, "审核中不可修改", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The account object itself goes in the extra, so getAlipay() must return a
                // Serializable or Parcelable type, as putExtra requires.
                startActivity(new Intent(this, Alipay_Activity.class).putExtra("state", withdrawBeanBaseBean.getData().getAlipay()));
                break;
            case R.id.bank_layout:
                if (withdrawBeanBaseBean == null || withdrawBeanBaseBean.getData() == null) {
                    return;
                }
                // The bank card follows the same rule: status "2" shows the toast, and any other
                // status opens Bank_Activity with the card object.
                if (withdrawBeanBaseBean.getData().getCard().getStatus().equals("2")) {
                    Toast.makeText(this, "审核中不可修改", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(this, Bank_Activity.class).putExtra("state", withdrawBeanBaseBean.getData().getCard()));
                break;
        }
    }
    /**
     * @Description 转账方式信息接口
     */
    private void getCashView() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.CASH_VIEW)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Both onSuccess and onError stop this dialog, so it closes whichever way
                        // the request ends.
                        UIhelper.showLoadingDialog(Withdraw_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds a WithdrawBean inside BaseBean instead of a plain map.
                        Type type = new TypeToken<BaseBean<WithdrawBean>>() {
                        }.getType();
                        // The field is assigned before isSuccess is checked, so a failed reply
                        // also replaces the cached one; the click guards then rely on its data
                        // being null.
                        withdrawBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (withdrawBeanBaseBean.isSuccess()) {
                            /**
                             * 1 显示账号  2 审核中  3 保持原文本  其他 未认证
                             */
                            if (withdrawBeanBaseBean.getData().getAlipay().getStatus().equals("1")) {
                                // Concatenating with "" turns the account into text; a null
                                // account would show as the word null.
                                alipayTv.setText("" + withdrawBeanBaseBean.getData().getAlipay().getAccount());
                            } else if (withdrawBeanBaseBean.getData().getAlipay().getStatus().equals("2")) {
                                alipayTv.setText("审核中 ");
                            } else if (!withdrawBeanBaseBean.getData().getAlipay().getStatus().equals("3")) {
                                alipayTv.setText("未认证");
                            }

                            // The card label uses the same mapping: "1" shows the account, "2"
                            // shows the review text, "3" leaves the current text, and any other
                            // value, such as "0", shows the unverified label.
                            if (withdrawBeanBaseBean.getData().getCard().getStatus().equals("1")) {
                                bankTv.setText("" + withdrawBeanBaseBean.getData().getCard().getAccount());
                            } else if (withdrawBeanBaseBean.getData().getCard().getStatus().equals("2")) {
                                bankTv.setText("审核中 ");
                            } else if (!withdrawBeanBaseBean.getData().getCard().getStatus().equals("3")) {
                                bankTv.setText("未认证");
                            }
                        } else {
                            // On failure, only the server's message is shown and the labels keep
                            // their previous text.
                            UIhelper.ToastMessage(withdrawBeanBaseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network error, only the dialog is closed; the cached reply and the
                        // labels are left as they were.
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

}
