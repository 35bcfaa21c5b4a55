/*
 * Screen for resetting a password with an SMS code. The user requests a code for a phone number,
 * which starts a per-second countdown on the request button, and then submits phone, code and new
 * password to the change-password endpoint. A Runnable and a Handler share the count field: each
 * tick sends the current value and decrements it, and the handler relabels the button and
 * schedules the next tick until zero. Both network calls pass their params through Tools.getSign,
 * post them with OkGo, show a loading dialog while in flight and parse the reply into BaseBean. A
 * successful password change closes the screen.
 */
package dovk.skill.www.view.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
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

import java.lang.reflect.Type;

public class ForgetPsd_Activity extends BaseActivity {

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
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.login_layout)
    RelativeLayout loginLayout;
    @BindView(R.id.forget_iv)
    ImageView forget_iv;
    /**
     * Starts true, meaning the next tap on the eye icon reveals the password; each tap flips it.
     */
    private boolean isChecked = true;

    /**
     * Seconds left in the resend countdown. runnable decrements it, and the handler resets it to
     * 60 once a tick carries zero.
     */
    private int count = 60;
    private String phone;
    private String code;
    private String newPassword;
    String url;

    /**
     * The post-decrement sends the value before lowering it. Starting at 60, the messages carry
     * 60, 59 ... 1, 0, so the button counts 60 down to 1 and re-enables on the tick carrying 0,
     * about 61 seconds after the click.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            Bundle bundle = new Bundle();
            bundle.putInt("count", count--);
            message.setData(bundle);
            mHander.sendMessage(message);
        }
    };
    /**
     * The Handler is created on the thread that builds the activity, so handleMessage and its view
     * updates run on that thread.
     */
    private Handler mHander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // This local shadows the field and holds the value captured when the tick was
                // sent.
                int count = msg.getData().getInt("count");
                if (count != 0) {
                    getCodeIv.setText(count + " 秒后重发");
                    // Ticks after the first are queued on the button rather than on mHander, which
                    // is why onDestroy removes them from both.
                    getCodeIv.postDelayed(runnable, 1000);
                } else {
                    //结束之后把原来的状态还原
                    getCodeIv.setSelected(false);
                    getCodeIv.setText("重新发送");
                    getCodeIv.setEnabled(true);
                    // Resetting the field lets the next request start again from 60.
                    ForgetPsd_Activity.this.count = 60;
                }
            }
        }

    };
    @Override
    public void initData() {
        // The header image is loaded only when the caller passed a "url" extra; otherwise
        // forget_iv keeps what the layout gives it.
        if (getIntent().hasExtra("url")){
            url=getIntent().getStringExtra("url");
            Glide.with(this).load(url).into(forget_iv);
        }

    }

    @OnClick({R.id.get_code_iv, R.id.login_code_iv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code_iv://获取验证码
                phone = loginPhoneEdt.getText().toString();
                if (Tools.isEmpty(phone)) {
                    Toast.makeText(ForgetPsd_Activity.this, "电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabling the button stops another tap from starting a second, overlapping
                // countdown; only the tick carrying 0 re-enables it.
                getCodeIv.setEnabled(false);
                // The countdown and the code request start together, so the countdown runs even if
                // the request fails.
                mHander.postDelayed(runnable, 1000);
                //请求验证码
                getCode(phone);
                break;
            case R.id.login_code_iv://显示与隐藏密码
                // Switches loginCodeEdt, the new-password field, between visible and hidden
                // password input and swaps the icon to match.
                if (isChecked) {
                    loginCodeIv.setImageResource(R.mipmap.dakaimima);
                    loginCodeEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginCodeEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginCodeIv.setImageResource(R.mipmap.guanbimima);
                }
                isChecked = !isChecked;
                break;
            case R.id.login_tv://确定修改密码
                // Checks phone, then code, then password; the first empty one stops with a toast,
                // so no request is sent with a blank value.
                phone = loginPhoneEdt.getText().toString();
                if (Tools.isEmpty(phone)) {
                    Toast.makeText(ForgetPsd_Activity.this, "电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                code = codeEdt.getText().toString();
                if (Tools.isEmpty(code)) {
                    Toast.makeText(ForgetPsd_Activity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                newPassword = loginCodeEdt.getText().toString();
                if (Tools.isEmpty(newPassword)) {
                    Toast.makeText(ForgetPsd_Activity.this, "请设置密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                editPassWord();
                break;
        }
    }

    /**
     * Requests an SMS code for phone. A success reply is toasted directly, a failure reply's
     * message goes through UIhelper, and a transport error only closes the loading dialog.
     */
    private void getCode(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("name", "示例科技");
        params.put("key", "smsid5");
        // Tools.getSign runs after every field is put, so it receives the complete parameter set.
        Tools.getSign(params);
        OkGo.<String>post(URLs.GETCODE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(ForgetPsd_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // The body is parsed into BaseBean; isSuccess picks the branch and getMsg
                        // supplies the text shown.
                        Type type = new TypeToken<BaseBean>() {}.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            Toast.makeText(ForgetPsd_Activity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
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
     * 修改密码
     */
    private void editPassWord() {
        // Uses the phone, code and newPassword fields that onViewClicked captured just before this
        // call.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("newPassword", newPassword);
        Tools.getSign(params);
        OkGo.<String>post(URLs.CHANGEPSD)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(ForgetPsd_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean>() {}.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            Toast.makeText(ForgetPsd_Activity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // Only a successful change closes the screen; a failure leaves the
                            // form filled in for another try.
                            finish();
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    @Override
    public int addContentView() {
        return R.layout.forgetpsd_activity;
    }

    @Override
    protected void onDestroy() {
        // Clears queued ticks on both the handler and the button, so no tick touches getCodeIv
        // after the activity is gone.
        mHander.removeCallbacksAndMessages(null);
        getCodeIv.removeCallbacks(runnable);
        super.onDestroy();
    }

}
