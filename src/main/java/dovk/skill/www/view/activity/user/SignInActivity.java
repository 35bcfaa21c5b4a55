/*
 * Runs a daily sign-in campaign screen: it loads the user's sign-in state, shows a day count and
 * calendar, and signs in automatically when rounds remain. signView fetches the state. When the
 * round is incomplete and not yet claimed, it calls Onclick to sign in, and Onclick then calls
 * signView(1) to refresh without signing again. When the state shows the round is claimable, or
 * the user taps sign_tv with enough days, a phone popup opens and receive posts the number. A
 * successful receive closes the screen. signViewBean holds the latest state shared by these paths.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.SignViewBean;
import dovk.skill.www.bean.login.UserInfo;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.popwindows.SignInPhonePopwindows;
import dovk.skill.www.view.popwindows.SignInSuccessPopwindows;
import dovk.skill.www.view.signdate.SignDate;

import java.lang.reflect.Type;

public class SignInActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.days1_tv)
    TextView days1Tv;
    @BindView(R.id.activity_time_tv)
    TextView activityTimeTv;
    @BindView(R.id.xiz_tv)
    TextView xizTv;
    @BindView(R.id.monthCalendar)
    SignDate monthCalendar;
    @BindView(R.id.days_tv1)
    TextView daysTv1;
    @BindView(R.id.days_tv2)
    TextView daysTv2;
    @BindView(R.id.singin_layout)
    ConstraintLayout singin_layout;
    /**
     * Set only by a successful signView call, and null before then. The sign_tv check guards
     * against null, but the code-102 branch in Onclick reads it directly.
     */
    SignViewBean signViewBean;
    /**
     * Filled only when the launching intent carries a "bean" extra.
     */
    UserInfo userInfo;
    @Override
    public int addContentView() {
        return R.layout.signinactivity;
    }

    @Override
    public void initData() {
        // Any argument other than 1 allows signView to trigger an automatic sign-in. The request
        // is sent before the header views are filled from the intent.
        signView(-1);
        // Without the extra, the avatar and nickname keep their layout defaults.
        if (getIntent().hasExtra("bean")) {
            userInfo = (UserInfo) getIntent().getSerializableExtra("bean");
            ImageLoaderUtil.getInstance().loadCircleImage(this, userInfo.getHeader_img(), headIv);
            nameTv.setText(userInfo.getNick_name());
        }
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.sign_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.sign_tv:
                // Claiming needs the sign count to reach sign_days2. For example, sign_days2 "7"
                // with 7 signs opens the phone popup, while 6 signs shows the toast. A non-numeric
                // sign_days2 would make parseInt throw.
                if ((signViewBean!=null)&& (Integer.parseInt(signViewBean.getSign_days2())<=signViewBean.getSigns().size())) {
                    new SignInPhonePopwindows(this,singin_layout, signViewBean.getSign_days2()).setPhoneListener(s -> {
                        receive(s);
                    });
                }else{
                    Toast.makeText(this, "签到次数不够，请继续努力！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Posts the phone number from the popup as the claim request. It is reached from the sign_tv
     * tap, from a code-102 sign-in reply, or from an is_ok state.
     */
    public void receive(String s) {
        HttpParams params = new HttpParams();
        params.put("phone",s);
        Tools.getSign(params);
        OkGo.<String>post(URLs.RECEIVE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<SignViewBean>>() {}.getType();
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), type);
                        // The server message is toasted whether or not the claim succeeded.
                        UIhelper.ToastMessage(bean.getMsg());
                        if (bean.isSuccess()){
                             // After a successful claim, the screen closes instead of reloading
                             // its state.
                             finish();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                       super.onError(response);
                    }
                });
    }

    /**
     * Sends a single sign-in with type 2, the same type value signView sends. It is called from
     * signView's automatic sign-in branch.
     */
    public void Onclick() {
        HttpParams params = new HttpParams();
        params.put("type", 2);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SIGN)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<SignViewBean>>() {
                        }.getType();
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            // The success popup is given "-1" and an empty callback, so closing it
                            // triggers nothing further.
                            new SignInSuccessPopwindows(SignInActivity.this,singin_layout,"-1")
                                    .setSignIn(()->{
                            });
                            // The state is reloaded with 1 so that the refresh cannot call Onclick
                            // again and loop sign-ins.
                            signView(1);
                        } else {
                            // Only code 102 is handled among the failures: it opens the phone
                            // popup using the last loaded sign_days2. Other failure codes are
                            // ignored silently.
                            if (bean.getCode() == 102) {
                                new SignInPhonePopwindows(SignInActivity.this,singin_layout, signViewBean.getSign_days2()).setPhoneListener(s -> {
                                    receive(s);
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    public void signView(int types) {
        HttpParams params = new HttpParams();
        params.put("type", 2);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SIGNVIEW)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<SignViewBean>>() {
                        }.getType();
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            // The fresh state is stored first, so click handling and popups below
                            // read the values just received.
                            signViewBean = (SignViewBean) bean.getData();
                            activityTimeTv.setText("活动时间：" + ((SignViewBean) bean.getData()).getActivity_time());
                            // Two text views show the count as two digits. With 13 signs, daysTv1
                            // gets getDays() and daysTv2 gets 13 % 10 = "3". With 7 signs, they
                            // show "0" and "7".
                            if (((SignViewBean) bean.getData()).getSigns().size() > 9) {
                                int Size = ((SignViewBean) bean.getData()).getSigns().size();
                                daysTv1.setText(((SignViewBean) bean.getData()).getDays() + "");
                                daysTv2.setText(Size % 10 + "");
                            } else {
                                daysTv1.setText("0");
                                int Size = ((SignViewBean) bean.getData()).getSigns().size();
                                daysTv2.setText(Size + "");
                            }
                            days1Tv.setText(" 每轮签到满" + ((SignViewBean) bean.getData()).getSign_days2() + "天，可领取60元话费");
                            // The calendar receives the same list of signs that the counts above
                            // are derived from.
                            monthCalendar.setData(((SignViewBean) bean.getData()).getSigns());
                            //未签满且未领取时自动签到
                            if ((((SignViewBean) bean.getData()).getSigns().size() < Integer.parseInt(((SignViewBean) bean.getData()).getSign_days2())) && (((SignViewBean) bean.getData()).getIs_ok() != 1)&&types!=1){
                                Onclick();
                            }else if (((SignViewBean) bean.getData()).getIs_ok() == 1){
                                // Posting onto the view's queue shows the popup after the current
                                // callback returns, rather than inside it.
                                activityTimeTv.post(()->{
                                    new SignInPhonePopwindows(SignInActivity.this,singin_layout, signViewBean.getSign_days2()).setPhoneListener(s -> {
                                        receive(s);
                                    });
                                });
                            }

                        } else {
                            // A failed state load keeps the previous signViewBean and views, and
                            // only toasts the server message.
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }



}
