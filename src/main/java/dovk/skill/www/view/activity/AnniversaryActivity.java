/*
 * Shows a countdown to a point three days after the account's creation time, plus a
 * remaining-count number, and links to the recharge screen. initData fires two independent POST
 * requests. One fills num_tv from the recharge config. The other reads the user's create_time,
 * works out endtime and count, and starts a one-second tick loop. Each tick runs runnable, which
 * lowers endtime by a second and hands the pre-decrement count to mHander; the handler redraws
 * time_tv and schedules the next tick while that count is positive, and onDestroy removes pending
 * ticks from both the handler and the view.
 */
package dovk.skill.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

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
import dovk.skill.www.bean.login.SettingUserInfo;
import dovk.skill.www.bean.usercenter.HeartBRechBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.DateUtil;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;

import java.lang.reflect.Type;
import java.util.Date;

public class AnniversaryActivity extends BaseActivity {
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    BaseBean<SettingUserInfo> userInfoBaseBean;
    BaseBean<HeartBRechBean> baseBean;
    /**
     * Seconds left; the 60 is replaced by a value derived from endtime once the user info arrives.
     */
    private int count = 60;//秒数

    /**
     * Milliseconds remaining until the deadline, lowered by 1000 on each tick and formatted into
     * time_tv.
     */
    long endtime;
    @Override
    public int addContentView() {
        return R.layout.anniversaryactivity;
    }

    @Override
    public void initData() {
        // The two requests are independent and may finish in either order; only UserInfo drives
        // the countdown.
        MemberView();
        UserInfo();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.open_vip_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.open_vip_tv:
                startActivity(new Intent(this, HeartBRechargeActivity.class));
                break;
        }
    }

    private void UserInfo() {
        HttpParams params=new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.USER_INFO)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog opened in onStart is closed here and in onError, so it closes
                        // even when the parsed result is not a success.
                        UIhelper.stopLoadingDialog();
                        Type jsonType_follow = new TypeToken<BaseBean<SettingUserInfo>>() {
                        }.getType();
                        userInfoBaseBean = GsonHelper.gson.fromJson(response.body(), jsonType_follow);
                        if (userInfoBaseBean != null && userInfoBaseBean.isSuccess()){
                            long CurrentTimeInMillis = new Date().getTime();
                            long data=DateUtil.dateToTimeStamp2(userInfoBaseBean.getData().getCreate_time());
                            // The deadline is creation time plus 3 days = 259,200,000 ms; an
                            // account created 2 days ago gives endtime of about 86,400,000 and
                            // count 86,400.
                            long target = data+ 3*24*60*60*1000;
                            endtime=target-CurrentTimeInMillis;
                            // endtime/1000 is already whole-number long division, so floor leaves
                            // the value unchanged before the cast to int.
                            count = (int) Math.floor(endtime/1000);
                            // The tick loop starts whether or not endtime is positive; with a
                            // negative count the handler stops on the first tick without closing
                            // the screen.
                            mHander.postDelayed(runnable,1000);
                            // Text is set only for a positive remaining time; otherwise time_tv
                            // keeps whatever the layout gave it.
                            if (endtime>0)
                                time_tv.setText(Tools.date_format(endtime));
                        }
                    }
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(AnniversaryActivity.this);
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    private void MemberView() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.RECHARGE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type jsonType = new TypeToken<BaseBean<HeartBRechBean>>() {
                        }.getType();
                        baseBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                        if (baseBean != null && baseBean.isSuccess()) {
                            // Concatenating with "" yields a String whatever type getLast_num
                            // returns, so the text overload of setText is the one called.
                            num_tv.setText(baseBean.getData().getConfig().getLast_num() + "");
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

    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            // endtime loses 1000 ms and count loses 1 on each tick, but the message carries
            // count's value from before its decrement.
            endtime=endtime-1000;
            Bundle bundle = new Bundle();
            // Post-decrement: with count at 1 the bundle gets 1 (keep going) and count becomes 0,
            // so the next tick sends 0 and the screen closes.
            bundle.putInt("count", count--);
            message.setData(bundle);
            mHander.sendMessage(message);
        }
    };

    /**
     * Created as a field initializer on the main thread, so handleMessage runs on the UI thread
     * where time_tv may be updated.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    // When the sent count is zero, the activity closes instead of re-posting,
                    // which stops the loop. A count below zero stops it and leaves the screen open.
                    if (msg.getData().getInt("count") > 0) {
                        time_tv.setText(Tools.date_format(endtime));
                        // The next tick is queued on time_tv's own message queue rather than on
                        // mHander, which is why onDestroy clears both.
                        time_tv.postDelayed(runnable, 1000);
                    }
                    else if (msg.getData().getInt("count") == 0)
                        finish();
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        // Clearing mHander and then time_tv removes every queued message and runnable, so no tick
        // touches the views after destruction.
        mHander.removeCallbacksAndMessages(null);
        time_tv.removeCallbacks(runnable);
        super.onDestroy();
    }
}
