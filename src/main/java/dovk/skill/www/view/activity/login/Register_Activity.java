/*
 * Registration page. Tapping get_code_iv checks the typed phone with the server. For a phone that
 * is not yet registered, it disables the button, runs the 60-second countdown and requests an SMS
 * code. Tapping login_tv checks the agreement box, phone, code and password, in that order, and
 * then register posts them; on success the account data go on to CompleteActivity and this page
 * closes. phone is shared by the click handler and the three request methods, and it is reread
 * from its field before each request.
 */
package dovk.skill.www.view.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.LoginBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.WebViewActivity;

import java.lang.reflect.Type;

/**
 * 注册: phone, SMS code and password. The new account goes on to CompleteActivity.
 */
public class Register_Activity extends BaseActivity {
    @BindView(R.id.login_phone_edt)
    EditText loginPhoneEdt;
    @BindView(R.id.code_edt)
    EditText codeEdt;
    @BindView(R.id.get_code_iv)
    TextView getCodeIv;
    @BindView(R.id.login_code_edt)
    EditText loginCodeEdt;
    @BindView(R.id.login_code_iv)
    ImageView loginCodeIv;
    @BindView(R.id.user_xieyi_tv)
    TextView userXieyiTv;
    @BindView(R.id.user_sxieyi_tv)
    TextView userSxieyiTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.login_layout)
    RelativeLayout loginLayout;
    @BindView(R.id.code_layout)
    RelativeLayout code_layout;
    @BindView(R.id.xy_box)
    CheckBox checkBox;
    /**
     * Tracks the password eye, not the agreement box: true means the password is hidden and the
     * next tap reveals it.
     */
    private boolean isChecked = true;
    /**
     * Set from the phone field on each code or register tap, then read by the request methods.
     */
    private String phone;

    /**
     * Counts down 60000 ms in 1000 ms steps; the button is disabled when the timer starts and only
     * onFinish enables it again.
     */
    private final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time up to whole seconds: 59400 ms gives (59400 + 999) / 1000 =
            // 60, and 400 ms gives 1.
            getCodeIv.setText((millisUntilFinished + 999) / 1000 + " 秒后重发");
        }

        @Override
        public void onFinish() {
            getCodeIv.setText("重新发送");
            getCodeIv.setEnabled(true);
        }
    };

    @Override
    public int addContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from touching the button after the page is gone.
        timer.cancel();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.get_code_iv, R.id.login_code_iv, R.id.user_xieyi_tv, R.id.user_sxieyi_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.get_code_iv:
                phone = loginPhoneEdt.getText().toString();
                // An empty phone stops here, before any request or countdown starts.
                if (Tools.isEmpty(phone)) {
                    Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                isRegistered();
                break;
            case R.id.login_code_iv:
                // The input type and the icon switch together so the eye icon matches whether the
                // password is shown.
                if (isChecked) {
                    loginCodeIv.setImageResource(R.mipmap.dakaimima);
                    loginCodeEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginCodeEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginCodeIv.setImageResource(R.mipmap.guanbimima);
                }
                isChecked = !isChecked;
                break;
            case R.id.user_xieyi_tv:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "file:///android_asset/user_protocol.html"));
                break;
            case R.id.user_sxieyi_tv:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "file:///android_asset/比心隐私政策.html"));
                break;
            case R.id.login_tv:
                // The keyboard is hidden before any check, so it closes even when a check fails.
                hideSoftInput();
                // The agreement box is checked first; the other fields are read only once it is
                // ticked.
                if (!checkBox.isChecked()) {
                    Toast.makeText(this, "请同意个人信息保护声明", Toast.LENGTH_SHORT).show();
                    return;
                }
                phone = loginPhoneEdt.getText().toString();
                // Only the first empty field is reported, in the order phone, code, password.
                if (Tools.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (Tools.isEmpty(codeEdt.getText().toString())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (Tools.isEmpty(loginCodeEdt.getText().toString())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    register();
                }
                break;
        }
    }

    /**
     * A registered phone only gets the server's message; any other starts the countdown and sends
     * the code.
     */
    private void isRegistered() {
        // register_name carries this app's name, taken from Tools.getAppName.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("register_name", Tools.getAppName(this));
        Tools.getSign(params);
        OkGo.<String>post(URLs.IS_LOGIN)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            UIhelper.ToastMessage(baseBean.getMsg());
                        } else {
                            // Disabling the button before starting the timer stops further taps
                            // from sending more codes until onFinish.
                            getCodeIv.setEnabled(false);
                            timer.start();
                            getCode();
                        }
                    }
                });
    }

    private void getCode() {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        // The name and key fields are fixed values sent with every code request.
        params.put("name", "示例科技");
        params.put("key", "smsid5");
        Tools.getSign(params);
        OkGo.<String>post(URLs.GETCODE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // Only the message is shown; whether the SMS was sent is not checked.
                        UIhelper.ToastMessage(baseBean.getMsg());
                    }
                });
    }

    /**
     * Code login with a password registers the phone; the token becomes a common header like
     * after Login_Activity's login.
     */
    private void register() {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", codeEdt.getText().toString());
        params.put("password", loginCodeEdt.getText().toString());
        params.put("register_name", Tools.getAppName(this));
        Tools.getSign(params);
        // Registration goes through URLs.LOGIN with a code plus a password.
        OkGo.<String>post(URLs.LOGIN)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading dialog opened in onStart is closed here and in onError.
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<LoginBean>>() {
                        }.getType();
                        BaseBean<LoginBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            HttpHeaders headers = new HttpHeaders();
                            // getData() is read without a null check, so a success reply must
                            // carry the login data.
                            headers.put("token", baseBean.getData().getToken());
                            OkGo.getInstance().addCommonHeaders(headers);
                            // uuid + "" turns the uuid into a String for the extra.
                            startActivity(new Intent(Register_Activity.this, CompleteActivity.class)
                                    .putExtra("token", baseBean.getData().getToken())
                                    .putExtra("sex", baseBean.getData().getSex())
                                    .putExtra("r_token", baseBean.getData().getR_token())
                                    .putExtra("uuid", baseBean.getData().getUuid() + ""));
                            // Finishing keeps back from CompleteActivity from returning to this
                            // form.
                            finish();
                        } else {
                            // On failure the fields stay filled, so the user can correct them and
                            // tap again.
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Register_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
