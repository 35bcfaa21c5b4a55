/*
 * Runs the phone-and-password login screen and its SMS code request. The code button checks the
 * phone and calls isLogion; when that check comes back unsuccessful, a 60-second countdown starts,
 * with runnable and mHander passing the remaining count back and forth, and getCode asks for an
 * SMS. The login button checks the consent box, phone and password. login then posts the fields,
 * stores the returned token as an OkGo common header and either opens CompleteActivity or saves
 * the profile and hands the chat token through handler to connect, which opens MainActivity. The
 * phone field is shared by every request, and ids arrives asynchronously from DemoHelper.
 */
package dovk.skill.www.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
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
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.umeng.analytics.MobclickAgent;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.LoginBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.DateUtil;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.service.RomUtil;
import dovk.skill.www.textpic.DemoHelper;
import dovk.skill.www.utils.DeviceIdFactory;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.WebViewActivity;
import dovk.skill.www.view.fragment.main.fristchild.Fragment_Frist_Child;
import dovk.skill.www.view.popwindows.LogOutPopWiondow;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */

public class Login_Activity extends BaseActivity {
    @BindView(R.id.login_phone_edt)
    EditText loginPhoneEdt;
    @BindView(R.id.get_code_iv)
    TextView get_code_iv;
    @BindView(R.id.login_code_edt)
    EditText loginCodeEdt;
    @BindView(R.id.login_code_iv)
    ImageView loginCodeIv;
    @BindView(R.id.forget_tv)
    TextView forget_tv;
    @BindView(R.id.code_edt)
    EditText code_edt;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.xy_box)
    CheckBox xy_box;
    @BindView(R.id.psd_layout)
    RelativeLayout psd_layout;
    /**
     * phone is overwritten on each button press and then reused by login, getCancellation and
     * getCode; code is reset to empty before every login.
     */
    private String phone, password, code;

    /**
     * Seconds left on the resend countdown; runnable hands the value out and lowers it, and the
     * handler resets it to 60 when a run ends.
     */
    private int count = 60;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            Bundle bundle = new Bundle();
            // Post-decrement sends the current value and then lowers the field: the first tick
            // carries 60 and leaves 59.
            bundle.putInt("count", count--);
            message.setData(bundle);
            mHander.sendMessage(message);
        }
    };
    /**
     * Drives the countdown on the main thread: each nonzero count is shown and the next tick
     * queued one second later, and a count of 0 ends the run.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int count = msg.getData().getInt("count");
                if (count != 0) {
                    get_code_iv.setText(count + " 秒后重发");
                    // Later ticks are posted on the button itself rather than through mHander,
                    // which is why onDestroy clears both queues.
                    get_code_iv.postDelayed(runnable, 1000);
                } else {
                    // When 0 arrives the button is released and the field reset. A run shows 60
                    // down to 1 and restores the button on the following tick, about 61 seconds
                    // after it started.
                    get_code_iv.setSelected(false);
                    get_code_iv.setText("重新发送");
                    get_code_iv.setEnabled(true);
                    Login_Activity.this.count = 60;
                }

            }
        }
    };
    /**
     * True while the password is masked; the eye icon flips it together with the input type.
     */
    private boolean isChecked = true;
    /**
     * Endpoint chosen by login, held between the branch that picks it and the post.
     */
    private String url = "";
    @BindView(R.id.login_layout)
    RelativeLayout login_layout;

    @Override
    public int addContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        checkboolean = false;
        darkImmerseFontColor();
        // Records a loginPage event with the Umeng analytics agent.
        MobclickAgent.onEvent(this, "loginPage");
        // DemoHelper reports device ids through a callback, so ids may still be null when the user
        // taps login; login then falls back to the device UUID.
        DemoHelper demoHelper = new DemoHelper(new DemoHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(String ids) {
                Login_Activity.this.ids = ids;
            }
        });

        demoHelper.getDeviceIds(this);
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown ticks from both queues so that no tick touches get_code_iv
        // after the activity is gone.
        mHander.removeCallbacksAndMessages(null);
        get_code_iv.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Returns true when a token is stored. Otherwise it sets MainActivity.changNum to 3, opens
     * MainActivity and returns false, so callers can stop their action.
     */
    public static boolean checkLogin(Context context) {
        if (Tools.isEmpty(Tools.getSharedPreferencesValues(context, "token"))) {
            MainActivity.changNum = 3;
            context.startActivity(new Intent(context, MainActivity.class));
            return false;
        } else return true;
    }

    /**
     * Same token test as checkLogin, but with no navigation or other side effects.
     */
    public static boolean isLogin(Context context) {
        if (Tools.isEmpty(Tools.getSharedPreferencesValues(context, "token"))) {
            return false;
        } else return true;
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.get_code_iv, R.id.login_code_iv, R.id.forget_tv, R.id.login_tv, R.id.user_xieyi_tv, R.id.user_sxieyi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.get_code_iv:
                phone = loginPhoneEdt.getText().toString();
                if (Tools.isEmpty(phone)) {
                    Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Here the phone is only checked for emptiness; the server reply in isLogion
                    // decides whether a code is sent.
                    isLogion();
                }
                break;
            case R.id.login_code_iv:
                // isChecked true means the password is masked, so this branch reveals it and shows
                // the open-eye icon.
                if (isChecked) {
                    loginCodeIv.setImageResource(R.mipmap.dakaimima);
                    loginCodeEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginCodeEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginCodeIv.setImageResource(R.mipmap.guanbimima);
                }
                isChecked = !isChecked;
                break;
            case R.id.forget_tv:
                startActivity(new Intent(this, ForgetPsd_Activity.class));
                break;
            case R.id.login_tv:
                hideSoftInput();

                // Login is blocked until the privacy consent box is ticked, before any field is
                // read.
                if (!xy_box.isChecked()) {
                    Toast.makeText(this, "请同意个人信息保护声明", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both are cleared first so values from an earlier attempt never reach login.
                password = "";
                code = "";
                phone = loginPhoneEdt.getText().toString();
                if (Tools.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                password = loginCodeEdt.getText().toString();
                if (Tools.isEmpty(password)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    login();
                }
                break;
            case R.id.user_xieyi_tv:
                // Both policy pages are HTML files in the app's assets, shown in WebViewActivity
                // through the url extra.
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "file:///android_asset/user_protocol.html"));
                break;
            case R.id.user_sxieyi_tv:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "file:///android_asset/比心隐私政策.html"));
                break;
        }
    }

    /**
     * Builds the login request from the current phone, password and code fields and handles the
     * reply in OkGo's callback.
     */
    private void login() {
        String brand = android.os.Build.MODEL;
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("checkHas", "yes");
        // An empty code selects password login at LOGINPSD; otherwise the code is sent to LOGIN.
        if (Tools.isEmpty(code)) {
            params.put("password", password);
            url = URLs.LOGINPSD;
        } else {
            params.put("code", code);
            url = URLs.LOGIN;
        }
        params.put("model", brand);
        params.put("register_name", Tools.getAppName(Login_Activity.this));
        // Joins channel, app name, "V" and version name and passes the result through
        // Tools.getValidUA; the same value is rebuilt for the common header after success.
        String version = Tools.getValidUA(Tools.getChannelName(this) + Tools.getAppName(this) + "V" + Tools.getAppVersionName(this));
        params.put("version", version);
        // The device UUID is the fallback id for the IMEI field below.
        String imeiStr = DeviceIdFactory.getInstance(this).getDeviceUuid();
        if (!Tools.isEmpty(imeiStr)) {
            params.put("IMEI", RomUtil.getName() + "+" + imeiStr);
        }
        // ids, once DemoHelper has delivered it, is sent in place of the UUID; either way the
        // value is prefixed with RomUtil.getName() and a plus sign.
        if (Tools.isEmpty(ids)) {
            params.put("IMEI", RomUtil.getName() + "+" + imeiStr);
        } else {
            params.put("IMEI", RomUtil.getName() + "+" + ids);
        }

        // Location fields are sent only when a longitude is stored; latitude, district and city
        // are then read without checks of their own.
        if (!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "Longitude"))) {
            params.put("log", Tools.getSharedPreferencesValues(AppContext.applicationContext, "Longitude"));
            params.put("lat", Tools.getSharedPreferencesValues(AppContext.applicationContext, "Latitude"));
            params.put("place", Tools.getSharedPreferencesValues(AppContext.applicationContext, "District"));
            params.put("city", Tools.getSharedPreferencesValues(AppContext.applicationContext, "City"));
        }
        // getSign is called only after every field has been put, so it sees the complete parameter
        // set.
        Tools.getSign(params);
        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closes the loading dialog opened in onStart before any branch navigates
                        // or returns.
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<LoginBean>>() {
                        }.getType();
                        BaseBean<LoginBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            // Registers the token and client identity as OkGo common headers so
                            // that later requests from the app carry them.
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("token", baseBean.getData().getToken());
                            headers.put("register_name", Tools.getValidUA(Tools.getAppName(Login_Activity.this)));
                            String version = Tools.getValidUA(Tools.getChannelName(Login_Activity.this) + Tools.getAppName(Login_Activity.this) + "V" + Tools.getAppVersionName(Login_Activity.this));
                            headers.put("version", version);
                            OkGo.getInstance().addCommonHeaders(headers);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Compares the current time, divided by 1000, with member_time. With
                            // member_time 500 and a current value of 400 the flag is "1"; at 500
                            // or later it is "0".
                            if (DateUtil.dateToTimeStamp(sdf.format(new Date())) / 1000 < baseBean.getData().getMember_time()) {
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_member", "1");
                            } else {
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_member", "0");
                            }
                            // is_register == 1 sends the user to CompleteActivity with the token
                            // and ids as extras; nothing is written to storage and this screen
                            // stays open.
                            if (baseBean.getData().getIs_register() == 1) {
                                startActivity(new Intent(Login_Activity.this, CompleteActivity.class)
                                        .putExtra("token", baseBean.getData().getToken())
                                        .putExtra("sex", baseBean.getData().getSex())
                                        .putExtra("r_token", baseBean.getData().getR_token())
                                        .putExtra("uuid", baseBean.getData().getUuid() + ""));
                            } else {
                                // Otherwise the profile is saved, and the stored token is what
                                // checkLogin and isLogin test.
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_verify", baseBean.getData().getIs_verify());
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_pay", baseBean.getData().getIs_pay());
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "token", baseBean.getData().getToken());
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "Nick_name", baseBean.getData().getNick_name());
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "r_token", baseBean.getData().getR_token());
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "uuid", baseBean.getData().getUuid() + "");
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "sex", baseBean.getData().getSex());
                                // A chat token goes through handler to connect, which closes this
                                // screen after the chat login; without one the screen closes at
                                // once.
                                if (!Tools.isEmpty(baseBean.getData().getR_token())) {
                                    handler.obtainMessage(111, baseBean.getData().getR_token()).sendToTarget();
                                } else {
                                    finish();
                                }
                            }
                        } else {
                            // Code 405 opens LogOutPopWiondow, whose confirm action calls
                            // getCancellation for the same phone; any other failure shows the
                            // server's message.
                            if (baseBean.getCode() == 405) {
                                new LogOutPopWiondow(Login_Activity.this, login_layout, 1).setTg_listener(new LogOutPopWiondow.Tg_Listener() {
                                    @Override
                                    public void Onclick() {
                                        getCancellation();
                                    }
                                });
                            } else {
                                Toast.makeText(Login_Activity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Login_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    /**
     * Posts the current phone to ACTIVATION and toasts the result; on success it asks the user to
     * log in again rather than logging in itself.
     */
    private void getCancellation() {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        Tools.getSign(params);
        OkGo.<String>post(URLs.ACTIVATION)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            UIhelper.ToastMessage("激活成功请重新登录");
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Device id delivered asynchronously by DemoHelper from initData; null until that callback
     * runs.
     */
    private String ids;

    /**
     * Asks IS_LOGIN about the phone. An unsuccessful answer starts the countdown and sends the
     * SMS, while a successful one only shows the server's message.
     */
    private void isLogion() {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("register_name", Tools.getAppName(this));
        Tools.getSign(params);
        OkGo.<String>post(URLs.IS_LOGIN)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (!baseBean.isSuccess()) {
                            // The button stays disabled and selected for the whole countdown; the
                            // handler re-enables it when the count reaches 0.
                            get_code_iv.setEnabled(false);
                            get_code_iv.setSelected(true);
                            mHander.postDelayed(runnable, 1000);
                            getCode(phone);
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Login_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }


    /**
     * Requests an SMS code for the given phone with fixed name and key fields; the reply only
     * produces a toast, whether or not it succeeds.
     */
    private void getCode(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("name", "示例科技");
        params.put("key", "smsid5");
        Tools.getSign(params);
        OkGo.<String>post(URLs.GETCODE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            Toast.makeText(Login_Activity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Login_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    /**
     * Treats any message sent here as a chat token: msg.what is not checked and msg.obj is cast to
     * String.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            connect((String) msg.obj);
        }
    };

    private void connect(String token) {
        // Connects only when the current process name equals the package name, that is, in the
        // app's main process; otherwise nothing happens and the screen stays open.
        if (getApplicationInfo().packageName.equals(AppContext.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("LoginActivity", "--onTokenIncorrecttoken错误");
                }

                @Override
                public void onSuccess(String userId) {
                    Log.e("LoginActivity", "--onSuccess" + userId);
                    Tools.setSharedPreferencesValues(Login_Activity.this, "login", "login");
                    MainActivity.changNum = 0;
                    Fragment_Frist_Child.refresh = true;
                    EventBus.getDefault().post("finishChange");
                    // When is_mkf is nonzero and the stored sex is 2, changNum becomes 1; every
                    // other case opens MainActivity with changNum 0.
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext,"is_mkf",0)!=0){
                        if (Tools.getSharedPreferencesValues(AppContext.applicationContext,"sex",1)==2){
                            MainActivity.changNum = 1;
                        }
                        startActivity(new Intent(Login_Activity.this, MainActivity.class));
                    }else{
                        MainActivity.changNum = 0;
                        startActivity(new Intent(Login_Activity.this, MainActivity.class));
                    }

                    finish();
                }

                // Token and connection errors are only logged, so the login screen stays open and
                // the user can try again.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("LoginActivity", "--onSuccess" + errorCode);
                }
            });
        }
    }

}
