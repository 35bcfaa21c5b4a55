/*
 * Collects a new phone number and an SMS code, then hands both to Binding_Activity. Tapping
 * get_code_tv disables it, posts the countdown runnable and requests a code. The runnable sends
 * the current count to mHander, which shows the remaining seconds and reposts the runnable on
 * getCodeTv each second. At a count of 0 it re-enables the button and resets count to 60.
 * onDestroy removes pending work from both the handler and the view so no tick runs after the
 * screen closes.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import dovk.skill.www.view.activity.login.Binding_Activity;

import java.lang.reflect.Type;

public class Change_Phone_Activity extends BaseActivity {

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.code_edt)
    EditText codeEdt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    /**
     * Both are read again from the edit boxes on each tap rather than kept from earlier input.
     */
    private String phone, code;


    @Override
    public int addContentView() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void onDestroy() {
        // Both queues are cleared because the first tick is posted on mHander while every later
        // tick is posted on getCodeTv.
        mHander.removeCallbacksAndMessages(null);
        // The null check covers the case where the view field is already null when the activity is
        // destroyed.
        if (getCodeTv != null) {
            getCodeTv.removeCallbacks(runnable);
        }
        super.onDestroy();
    }



    @Override
    public void initData() {
        darkImmerseFontColor();//沉浸状态栏
        activityTitleIncludeCenterTv.setText("更换手机号");
        // A phone passed by the caller prefills the box; without the extra it starts empty.
        if (getIntent().hasExtra("phone")) {
            phoneEdt.setText(getIntent().getStringExtra("phone"));
        }

    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.get_code_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.get_code_tv://点击验证码
                phone = phoneEdt.getText().toString();
                // An empty number returns before the button is disabled, so no countdown starts.
                if (Tools.isEmpty(phone)) {
                    Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabling the button blocks repeat taps; it is enabled again only when the
                // countdown reaches 0, not when the request fails.
                getCodeTv.setEnabled(false);
                mHander.postDelayed(runnable, 1000);
                getCode(phone);
                break;
            case R.id.submit_tv://继续
                phone = phoneEdt.getText().toString();
                if (Tools.isEmpty(phone)) {
                    Toast.makeText(this, "电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                code = codeEdt.getText().toString();
                if (Tools.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The code is not checked here; it travels with the phone to Binding_Activity as
                // the "phone" and "code" extras.
                startActivity(new Intent(this, Binding_Activity.class).putExtra("phone", phone).putExtra("code", code));
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        HttpParams params = new HttpParams();
        // The request carries the phone plus fixed name and key values and is signed by
        // Tools.getSign before it is posted.
        params.put("phone", phone, new boolean[0]);
        params.put("name", "示例科技", new boolean[0]);
        params.put("key", "smsid5", new boolean[0]);
        Tools.getSign(params);
        OkGo.<String>post(URLs.GETCODE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type1 = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), type1);
                        // Success and failure both show the server message, one through a plain
                        // Toast and the other through UIhelper.
                        if (bean.isSuccess()) {
                            Toast.makeText(Change_Phone_Activity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else
                            UIhelper.ToastMessage(bean.getMsg());
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Change_Phone_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    /**
     * Seconds left in the countdown. Each tick post-decrements it, and the handler sets it back to
     * 60 when the countdown ends.
     */
    private int count = 60;//初始设置60秒  
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //利用Message携带消息,Handler传递消息  
            Message msg = new Message();
            msg.what = 0;
            Bundle data = new Bundle();
            // Post-decrement sends the value before lowering it, so ticks show 60, 59, and so on
            // down to 1. The tick that sends 0 ends the countdown, leaving count at -1 until the
            // handler resets it.
            data.putInt("count", count--);
            msg.setData(data);
            mHander.sendMessage(msg);
        }
    };
    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on the
     * main thread's looper and may update views.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //在handler中更新UI  
            if (msg.what == 0) {
                int count = msg.getData().getInt("count");
                // Any count other than 0 schedules the next tick one second later on getCodeTv, so
                // the chain keeps itself going until 0 arrives.
                if (count != 0) {
                    getCodeTv.setText(count + " 秒后重发");
                    getCodeTv.setTextColor(Color.parseColor("#F23030"));
                    getCodeTv.postDelayed(runnable, 1000);
                } else {
                    getCodeTv.setSelected(false);
                    getCodeTv.setText("重新发送");
                    getCodeTv.setEnabled(true);
                    // The outer field is reset, not the local copy, so the next tap starts a full
                    // countdown again.
                    Change_Phone_Activity.this.count = 60;
                    getCodeTv.setTextColor(Color.parseColor("#F23030"));
                }
            }
        }
    };
}
