/*
 * Shows a full-screen popup for entering a phone number and an SMS verification code, then has the
 * server verify them. Tapping the code button checks the phone field, locks the button into a
 * countdown driven by mHander and runnable, and posts to URLs.GETCODE. Tapping commit checks both
 * fields, and changeUser posts them to URLs.verifyPhone. A successful verification stores
 * is_verify as 1, calls MainCodeListener.onclick and dismisses, so setMainCodeListener must be
 * called before then. phone and code hold the last values read from the fields, and the requests
 * send those.
 */
package dovk.skill.www.view.popwindows;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;

import java.lang.reflect.Type;

public class MainCodePopwindows extends PopupWindow {

    TextView getCodeIv, commit_tv;

    EditText loginPhoneEdt, code_edt;
    RelativeLayout main_v;

    Context mContext;

    String phone, code;
    MainCodeListener mainCodeListener;


    public MainCodePopwindows(Context mContext, View parent) {
        super(mContext);
        this.mContext = mContext;
        init(mContext, parent);
    }

    void init(final Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.maincodepopwindowstwo, null);
        ButterKnife.bind(this, view);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches are turned off, so tapping outside the content does not close the popup.
        setBackgroundDrawable(null);
        setFocusable(true);
        setOutsideTouchable(false);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        loginPhoneEdt = view.findViewById(R.id.login_phone_edt);
        code_edt = view.findViewById(R.id.code_edt);
        main_v = view.findViewById(R.id.main_v);
        getCodeIv = view.findViewById(R.id.get_code_iv);
        commit_tv = view.findViewById(R.id.commit_tv);

        //获取验证码
        getCodeIv.setOnClickListener(view12 -> {
            phone = loginPhoneEdt.getText().toString();
            if (Tools.isEmpty(phone)) {
                Toast.makeText(mContext, "电话不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The button is disabled before the request so repeat taps cannot start a second
            // countdown. It is enabled again only when the countdown reaches 0, whatever the
            // request's outcome.
            getCodeIv.setEnabled(false);
            // The first tick runs after one second and carries 60, so the button reads 60 and then
            // counts down by one each second.
            mHander.postDelayed(runnable, 1000);
            getCode(phone);

        });

        commit_tv.setOnClickListener(view1 -> {
            phone = loginPhoneEdt.getText().toString();
            if (Tools.isEmpty(phone)) {
                Toast.makeText(mContext, "电话不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            code = code_edt.getText().toString();
            // Only emptiness is checked here, not the format or length of either value.
            if (Tools.isEmpty(code)) {
                Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            changeUser();
        });

    }

    private void changeUser() {
        HttpParams param = new HttpParams();
        param.put("phone", phone);
        param.put("code", code);
        // Called after both values are added and before the post.
        Tools.getSign(param);
        OkGo.<String>post(URLs.verifyPhone)
                .params(param)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();

                        // The body is parsed as a plain BaseBean, and its message is toasted
                        // whether or not the check passed. Only a success flag marks the user
                        // verified, notifies the listener and closes the popup.
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        UIhelper.ToastMessage(baseBean.getMsg());

                        if (baseBean.isSuccess()) {
                            Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_verify", 1);
                            mainCodeListener.onclick();
                            MainCodePopwindows.this.dismiss();
                        }


                    }


                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }

                });
    }

    /**
     * Countdown value that runnable reads and decrements. handleMessage resets it to 60 once a
     * tick carries 0, so the next code request starts a fresh countdown.
     */
    private int count = 60;


    /**
     * The Handler is built without a Looper, so it binds to the looper of the thread that creates
     * the popup and handles its messages on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // This local shadows the field, which is why the reset below names
                // MainCodePopwindows.this.count. Starting from 60, the ticks carry 60, 59, … 1;
                // each one relabels the button and schedules the next tick on the button a second
                // later. The tick carrying 0 restores the button instead of scheduling another,
                // which ends the loop.
                int count = msg.getData().getInt("count");
                if (count != 0) {
                    getCodeIv.setText(count + " 秒后重发");
                    getCodeIv.postDelayed(runnable, 1000);
                } else {
                    getCodeIv.setSelected(false);
                    getCodeIv.setText("重新发送");
                    getCodeIv.setEnabled(true);
                    MainCodePopwindows.this.count = 60;
                }
            }
        }
    };


    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;

            Bundle bundle = new Bundle();
            // Post-decrement: the message carries the current value and then the field drops by
            // one, e.g. 60 is shown while the field becomes 59.
            bundle.putInt("count", count--);
            message.setData(bundle);
            mHander.sendMessage(message);

        }
    };

    public void setMainCodeListener(MainCodeListener mainCodeListener) {
        this.mainCodeListener = mainCodeListener;
    }


    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        HttpParams param = new HttpParams();
        param.put("phone", phone);
        // The same fixed name and key values are sent with the phone on every code request.
        param.put("name", "示例科技");
        param.put("key", "smsid5");
        Tools.getSign(param);
        OkGo.<String>post(URLs.GETCODE)
                .params(param)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();


                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // On success the server message is shown as a toast on this popup's
                        // context; otherwise it goes through UIhelper.ToastMessage.
                        if (baseBean.isSuccess()) {
                            Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }


                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The loading dialog opened here is closed in onSuccess or onError.
                        UIhelper.showLoadingDialog(mContext);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });

    }


    public interface MainCodeListener {
        void onclick();
    }


}
