/*
 * Runs the task centre screen. SIGNVIEW is posted with type 1 on start and again after each
 * successful sign-in. The result is kept in signViewBean and shown as the number of days signed
 * this month. Tapping sign opens a sign-in popup built from that data; its success callback shows
 * a reward popup and refetches so that the count stays current. The phone entry opens
 * SignInActivity.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.SignViewBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.popwindows.SignInPopwindows;
import dovk.skill.www.view.popwindows.Task_Popwindows;

import java.lang.reflect.Type;

/**
 * 任务中心：每日签到领心币（type 1），签到领话费活动入口
 */
public class TaskCenterActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.days_tv)
    TextView daysTv;
    @BindView(R.id.task_layout)
    RelativeLayout taskLayout;
    /**
     * Null until the first SIGNVIEW response succeeds; the sign handler does nothing until then.
     */
    SignViewBean signViewBean;

    @Override
    public int addContentView() {
        return R.layout.activity_task_center;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("任务中心");
        signView();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.sign_tv, R.id.phone_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.sign_tv:
                if (signViewBean == null) {
                    return;
                }
                // The coin amount is captured before the popup opens, so the reward text uses the
                // amount from the data the popup was built with, even after signView replaces
                // signViewBean.
                String coin = signViewBean.getSign_coin();
                SignInPopwindows popwindows = new SignInPopwindows(this, taskLayout);
                popwindows.setSigns(signViewBean.getSigns(), coin, signViewBean.getSign_days());
                popwindows.setSignInPop(() -> {
                    new Task_Popwindows(this, taskLayout, "签到成功，获得" + coin + "心币");
                    // Refetching replaces signViewBean and redraws the day count to include the
                    // new sign-in.
                    signView();
                });
                break;
            case R.id.phone_tv:
                startActivity(new Intent(this, SignInActivity.class));
                break;
        }
    }

    private void signView() {
        HttpParams params = new HttpParams();
        params.put("type", 1);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SIGNVIEW)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<SignViewBean>>() {
                        }.getType();
                        BaseBean<SignViewBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            signViewBean = bean.getData();
                            // The day count is the size of the signs list; for example, eight
                            // entries give 本月已签到8天.
                            daysTv.setText("本月已签到" + signViewBean.getSigns().size() + "天");
                        } else {
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }
                });
    }
}
