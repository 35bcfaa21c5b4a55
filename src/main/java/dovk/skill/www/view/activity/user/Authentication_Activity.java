/*
 * Collects a real name and ID card number and posts them, signed by Tools.getSign, to
 * AUTHENTICATION. A tap on the submit text checks both fields in order, and only then does
 * authentication() send the request. A loading dialog covers the call from onStart until success
 * or error. The server's message is toasted on every parsed reply, and the page closes only when
 * that reply reports success.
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
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;

/**
 * 实名认证（提现前提交姓名和身份证号，由服务器审核）
 */
public class Authentication_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.name_edt)
    EditText nameEdt;
    @BindView(R.id.card_edt)
    EditText cardEdt;

    @Override
    public int addContentView() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("实名认证");
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.commit_tv:
                // Both inputs are trimmed, so a field holding only spaces counts as empty. The
                // name is checked first, so with both fields empty only the name prompt shows and
                // no request is sent.
                String name = nameEdt.getText().toString().trim();
                String card = cardEdt.getText().toString().trim();
                if (Tools.isEmpty(name)) {
                    UIhelper.ToastMessage("请输入真实姓名");
                } else if (Tools.isEmpty(card)) {
                    UIhelper.ToastMessage("请输入身份证号");
                } else {
                    authentication(name, card);
                }
                break;
        }
    }

    private void authentication(String name, String card) {
        HttpParams params = new HttpParams();
        params.put("name", name);
        params.put("id_card", card);
        // Tools.getSign is handed params only after name and id_card have both been put into it.
        Tools.getSign(params);
        OkGo.<String>post(URLs.AUTHENTICATION)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Authentication_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), BaseBean.class);
                        // The message is shown whether or not isSuccess is true. Only a success
                        // closes the page, so a rejected submission leaves the typed values in
                        // place for another try.
                        UIhelper.ToastMessage(bean.getMsg());
                        if (bean.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only dismisses the dialog; this code shows no message
                        // and the page stays open.
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
