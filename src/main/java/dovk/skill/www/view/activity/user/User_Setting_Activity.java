/*
 * Account settings screen: it shows verification, real-person and phone details from a UserInfo
 * passed in the intent. It loads the invite, filter, hall and message flags, the customer-service
 * list and the withdrawal account from the server, and sends the four flags back whenever a switch
 * changes. initData fills the labels, attaches the switch listeners, then fires three signed OkGo
 * requests whose replies are stored in fields and shown in views. Many rows and two switches first
 * check the is_pay preference and, when it is 0, offer the pay screen instead. Quit clears the
 * session locally; logout cancels the account on the server and clears local state only on
 * success.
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

import ch.ielse.view.SwitchView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.RedMsgBean;
import dovk.skill.www.bean.activity.MicEvent;
import dovk.skill.www.bean.activity.ServerBeam;
import dovk.skill.www.bean.login.MessageEvent;
import dovk.skill.www.bean.login.UserInfo;
import dovk.skill.www.bean.usercenter.QuaSeting_Bean;
import dovk.skill.www.bean.usercenter.WithdrawBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseListBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.service.MyRed_Service;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.WebViewActivity;
import dovk.skill.www.view.activity.login.GirlTrueActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.activity.login.TwoTrueActivity;
import dovk.skill.www.view.activity.msg.Family_Crowd_Activity;
import dovk.skill.www.view.activity.newActivity.NewMainActivity;
import dovk.skill.www.view.fragment.main.Fragment_First;
import dovk.skill.www.view.fragment.main.fristchild.Fragment_Frist_Child;
import dovk.skill.www.view.popwindows.LogOutPopWiondow;
import dovk.skill.www.view.popwindows.User_Setting_Server_Popwindows;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import io.rong.imkit.RongIM;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Verification state is read from UserInfo's ID: a positive ID means verified, -1 means under
 * review, and zero or any other negative means unverified; initData and onViewClicked both branch
 * on these ranges.
 */
public class User_Setting_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.authentication_tv)
    TextView authenticationTv;
    @BindView(R.id.to_next_tv1)
    ImageView toNextTv1;
    @BindView(R.id.to_next_tv2)
    ImageView toNextTv2;
    @BindView(R.id.to_next_tv3)
    ImageView toNextTv3;
    @BindView(R.id.to_next_tvserver)
    ImageView toNextTvserver;
    @BindView(R.id.true_tv)
    TextView true_tv;

    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.server_tv)
    TextView serverTv;
    @BindView(R.id.withdraw_tv)
    TextView withdraw_tv;
    @BindView(R.id.invite_SwitchView)
    SwitchView inviteSwitchView;
    @BindView(R.id.shielding_SwitchView)
    SwitchView shieldingSwitchView;
    @BindView(R.id.piazza_SwitchView)
    SwitchView piazzaSwitchView;
    @BindView(R.id.message_SwitchView)
    SwitchView message_SwitchView;
    @BindView(R.id.quit_tv)
    TextView quitTv;
    @BindView(R.id.conference_layout)
    RelativeLayout conferenceLayout;
    @BindView(R.id.authentication_layout)
    RelativeLayout authenticationLayout;
    @BindView(R.id.phone_layout)
    RelativeLayout phoneLayout;
    @BindView(R.id.server_layout)
    RelativeLayout serverLayout;
    @BindView(R.id.reception_SwitchView)
    SwitchView receptionSwitchView;
    @BindView(R.id.weichat_layout)
    RelativeLayout weichatLayout;
    @BindView(R.id.QQ_layout)
    RelativeLayout QQLayout;
    @BindView(R.id.about_layout)
    RelativeLayout aboutLayout;
    @BindView(R.id.withdraw_layout)
    RelativeLayout withdrawLayout;
    @BindView(R.id.true_layout)
    RelativeLayout true_layout;
    @BindView(R.id.user_setting_layout)
    RelativeLayout user_setting_layout;
    /**
     * Filled by getService only when its reply parses as successful; until then it stays null, and
     * the server row click then has no effect.
     */
    BaseListBean<ServerBeam>serverBeam;
    /**
     * Last flag values computed by setEditSkill; each is 1 when its switch is opened and 0
     * otherwise, recomputed on every switch change.
     */
    private int invite = 0, filter = 0, hall = 0;
    /**
     * Inverse of the message switch: 0 when it is opened, 1 when it is closed, matching how
     * getUserInfo reads the server value back.
     */
    private int is_receive_msg;
    /**
     * Taken from the launching intent's "bean" extra; the verification, phone, withdraw and
     * real-person click handlers read it directly.
     */
    UserInfo userInfo;
    /**
     * Last parsed replies of getUserInfo, setEditSkill and getCashView, kept as fields and
     * overwritten by each new reply.
     */
    BaseBean<UserInfo> userInfoBaseBean;
    BaseBean<QuaSeting_Bean>quaSeting_bean;
    BaseBean<WithdrawBean>withdrawBeanBaseBean;
    @Override
    public int addContentView() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("设置");
        // Labels are filled only when the intent carries a non-null "bean"; otherwise they keep
        // their layout text.
        if (getIntent().hasExtra("bean")){
          userInfo= (UserInfo) getIntent().getSerializableExtra("bean");
            if (userInfo!=null){
                // Example: ID 12 shows verified, ID -1 shows under review, ID 0 or -5 shows
                // unverified.
                if (userInfo.getID()>0){
                    authenticationTv.setText("已认证");
                }else {
                    if (userInfo.getID()==-1){
                        authenticationTv.setText("审核中");
                    }else {
                        authenticationTv.setText("未认证");
                    }
                }
                // The empty-string prefix converts whatever getPhone returns into a String for
                // setText.
                phoneTv.setText(""+userInfo.getPhone());
                     // is_real 0 means rejected and asks for a resubmission, 1 approved, 2 under
                     // review; any other value leaves true_tv as laid out.
                     if (userInfo.getIs_real() == 0){
                    true_tv.setText("审核驳回,请重新审核");
                }else if (userInfo.getIs_real() == 1){
                    true_tv.setText("审核通过");
                }else if (userInfo.getIs_real() == 2){
                    true_tv.setText("审核中");
                }
            }
        }
        // Each listener calls setOpened before setEditSkill because setEditSkill reads isOpened on
        // all four switches to build its request, so the new state must already be in place.
        inviteSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                inviteSwitchView.setOpened(true);
                setEditSkill();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                inviteSwitchView.setOpened(false);
                setEditSkill();
            }
        });
        receptionSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                receptionSwitchView.setOpened(true);
                setEditSkill();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                receptionSwitchView.setOpened(false);
                setEditSkill();
            }
        });
        shieldingSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                shieldingSwitchView.setOpened(true);
                setEditSkill();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                shieldingSwitchView.setOpened(false);
                setEditSkill();
            }
        });
        // The hall and message switches are gated by the is_pay preference: when it is 0, which is
        // also the default when unset, a WalkPopWiondow is shown and the method returns before
        // setOpened, so the switch keeps its old state and nothing is sent; choosing position 2 in
        // the popup opens Login_Pay_Activity.
        piazzaSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                piazzaSwitchView.setOpened(true);
                setEditSkill();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                piazzaSwitchView.setOpened(false);
                setEditSkill();
            }
        });
        // Same is_pay gate as the hall switch; the opened state here maps inversely to
        // is_receive_msg in setEditSkill.
        message_SwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                message_SwitchView.setOpened(true);
                setEditSkill();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                message_SwitchView.setOpened(false);
                setEditSkill();
            }
        });
        // Three independent requests whose replies can arrive in any order; the switches keep
        // their layout state until getUserInfo answers.
        getUserInfo();
        getService();
        getCashView();
    }//获取验证码

    /**
     * Requests a verification code with only the signed parameters; a loading dialog covers the
     * request, a failed reply's message is shown as a toast, and a successful reply shows nothing.
     */
    private void getCode() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.GETCODE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        // A plain BaseBean type is enough here because only the success flag and
                        // the message are read.
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (!baseBean.isSuccess()) {
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(User_Setting_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    /**
     * Most rows (conference, verification, phone, server, withdraw, real-person) sit behind the
     * same is_pay gate as the switches; logout, quit, both about rows and the back arrow do not.
     */
    @OnClick({R.id.activity_title_include_left_iv, R.id.conference_layout, R.id.authentication_layout, R.id.server_layout,
            R.id.withdraw_layout, R.id.true_layout, R.id.logout_layout, R.id.phone_layout, R.id.quit_tv, R.id.about_layout, R.id.about_layout2,
            R.id.weichat_layout, R.id.QQ_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.conference_layout:
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                startActivity(new Intent(User_Setting_Activity.this, Family_Crowd_Activity.class));
                break;
            case R.id.authentication_layout:
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                // ID -1 does nothing; zero or another negative ID opens Authentication_Activity
                // with the current ID as the "id" extra; a positive ID matches neither branch and
                // also does nothing.
                if (userInfo.getID()==-1){
                    return;
                }else {
                    if (userInfo.getID()<=0){
                        startActivity(new Intent(User_Setting_Activity.this,Authentication_Activity.class)
                        .putExtra("id",userInfo.getID()));
                    }
               }
                break;
            case R.id.phone_layout:
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                // Passes the current phone so Change_Phone_Activity receives it as the "phone"
                // extra.
                startActivity(new Intent(User_Setting_Activity.this, Change_Phone_Activity.class)
                        .putExtra("phone",userInfo.getPhone()));
                break;
            case R.id.server_layout:
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                // Needs the list loaded by getService; before that reply arrives, after it failed,
                // or when the list is empty, the tap shows nothing.
                if (serverBeam!=null&&serverBeam.getRows().size()>0){
                    new  User_Setting_Server_Popwindows(User_Setting_Activity.this, user_setting_layout,serverBeam.getRows());
                }
                break;



            case R.id.withdraw_layout:
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                // Withdrawal needs a verified identity: an ID of 0, -1 or any other non-positive
                // value shows a toast asking to verify first and stops there.
                if (userInfo.getID()<=0){
                    Toast.makeText(this,"请先认证身份",Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(User_Setting_Activity.this, Withdraw_Activity.class));
                break;
            case R.id.true_layout:
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(User_Setting_Activity.this, user_setting_layout).setTg_listener(position -> {
                        if (position == 2) {
                            startActivity(new Intent(User_Setting_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                //真人认证界面
                if (userInfo.getIs_real()!= 0){
                    return;
                }
                // Only a rejected state (is_real 0) reaches here; the "open_auto_check" preference
                // equal to "1" picks GirlTrueActivity, and any other value picks TwoTrueActivity.
                if (Tools.getSharedPreferencesValues(getApplicationContext(), "open_auto_check").equals("1")){
                    startActivity(new Intent(this,GirlTrueActivity.class));
                }else {
                    startActivity(new Intent(User_Setting_Activity.this, TwoTrueActivity.class));
                }

                break;
            case R.id.logout_layout:
                // The logout row cancels the account: the popup's confirm callback calls
                // getCancellation, which clears local state only after the server reports success.
                new LogOutPopWiondow(User_Setting_Activity.this, user_setting_layout, 0).setTg_listener(() -> {
                    getCancellation();
                });
                break;
            case R.id.quit_tv:
                // Quit logs out locally without a server call: it posts a MicEvent with outroom
                // "-2", resets the membership, year, sex type and token preferences, and replaces
                // the token common header with an empty one so later OkGo requests carry no token
                // value.
                MicEvent micEvent = new MicEvent();
                micEvent.setOutroom("-2");
                EventBus.getDefault().post(micEvent);
                Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_member", "0");
                Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_year", "0");
                Tools.setSharedPreferencesValues(AppContext.applicationContext, "sexType", -1);
                Tools.setSharedPreferencesValues(AppContext.applicationContext, "token", "");
                HttpHeaders httpHeaders = new HttpHeaders();
                httpHeaders.put("token", "");
                OkGo.getInstance().addCommonHeaders(httpHeaders);
                RongIM.getInstance().logout();
                // Sets the static refresh flag on Fragment_Frist_Child and stops MyRed_Service
                // before navigating away.
                Fragment_Frist_Child.refresh = true;
                stopService(new Intent(User_Setting_Activity.this, MyRed_Service.class));
                // is_mkf picks the landing screen: nonzero opens MainActivity with its static
                // counters reset to 0, zero (the default) opens NewMainActivity; this activity
                // finishes in both cases.
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) {
                    Intent intent = new Intent(User_Setting_Activity.this, MainActivity.class);
                    MainActivity.changNum = 0;
                    Fragment_First.FristNum = 0;
                    startActivity(intent);
                } else {
                    startActivity(new Intent(User_Setting_Activity.this, NewMainActivity.class));
                }
                finish();
                break;
            case R.id.about_layout:
                startActivity(new Intent(User_Setting_Activity.this, About_Activity.class));
                break;
            case R.id.about_layout2:
                startActivity(new Intent(User_Setting_Activity.this, WebViewActivity.class)
                        .putExtra("url", "file:///android_asset/比心隐私政策.html"));
                break;
        }
    }
    /**
     * Posts the signed cancellation request. On success it clears the same session state as quit
     * except sexType, and instead of stopping MyRed_Service it notifies that service through
     * EventBus. It then opens MainActivity. A failed reply shows its message; a network error
     * shows nothing.
     */
    private void getCancellation() {
        HttpParams params = new HttpParams();

        Tools.getSign(params);
        OkGo.<String>post(URLs.CANCELL)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            MicEvent micEvent = new MicEvent();
                            micEvent.setOutroom("-2");
                            EventBus.getDefault().post(micEvent);
                            RongIM.getInstance().logout();
                            Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_member", "0");
                            Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_year", "0");
                            Tools.setSharedPreferencesValues(AppContext.applicationContext, "token", "");
                            HttpHeaders httpHeaders = new HttpHeaders();
                            httpHeaders.put("token", "");
                            OkGo.getInstance().addCommonHeaders(httpHeaders);
                            RongIM.getInstance().logout();
                            // The service is looked up by its fully qualified class name; if it is
                            // not running, no RedMsgBean (id 2, redType 3) is posted.
                            if (Tools.isServiceWork("dovk.skill.www.service.MyRed_Service", User_Setting_Activity.this)) {
                                RedMsgBean redMsgBean = new RedMsgBean();
                                redMsgBean.setId(2);
                                redMsgBean.setRedType(3);
                                EventBus.getDefault().post(redMsgBean);
                            }
                            // changNum is set to 1 here, while the quit path sets it to 0.
                            Intent intent = new Intent(User_Setting_Activity.this, MainActivity.class);
                            MainActivity.changNum = 1;
                            startActivity(intent);
                            finish();
                        }else {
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
     * Loads the withdrawal account and labels withdraw_tv from the Alipay status string; no
     * loading dialog is shown for this request.
     */
    private void getCashView() {
        HttpParams params = new HttpParams();

        Tools.getSign(params);
        OkGo.<String>post(URLs.CASH_VIEW)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<WithdrawBean>>() {
                        }.getType();
                        withdrawBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (withdrawBeanBaseBean.isSuccess()) {
                            // Status "1" shows the account, "2" shows under review, "3" leaves the
                            // text unchanged, and any other status shows unverified.
                            if (withdrawBeanBaseBean.getData().getAlipay().getStatus().equals("1")){
                                withdraw_tv.setText(withdrawBeanBaseBean.getData().getAlipay().getAccount()+"");
                            }
                                else if (withdrawBeanBaseBean.getData().getAlipay().getStatus().equals("2")){
                                        withdraw_tv.setText("审核中 ");
                                    }else if (withdrawBeanBaseBean.getData().getAlipay().getStatus().equals("3")){

                                        }else {
                                    withdraw_tv.setText("未认证");
                                }
                        } else {
                            UIhelper.ToastMessage(withdrawBeanBaseBean.getMsg());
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
     * Only forwards to the superclass; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends all four flags together on each change, so every request carries the full current
     * state of the switches, not just the one toggled. Example: invite on, shielding off, hall on
     * and message on give invite=1, filter=0, hall=1, is_receive_msg=0.
     */
    private void setEditSkill() {
        HttpParams params = new HttpParams();

        if (inviteSwitchView.isOpened()) {
            invite = 1;
        } else {
            invite = 0;
        }
        if (shieldingSwitchView.isOpened()) {
            filter = 1;
        } else {
            filter = 0;
        }
        if (piazzaSwitchView.isOpened()) {
            hall = 1;
        } else {
            hall = 0;
        }
        if (message_SwitchView.isOpened()) {
            is_receive_msg = 0;
        } else {
            is_receive_msg = 1;
        }
        params.put("is_receive_msg", is_receive_msg);
        // Either branch puts the flag, so each of invite, hall and filter is always sent, as 0 or
        // 1.
        if (invite == 1) {
            params.put("invite", invite);
        } else {
            params.put("invite", invite);
        }
        if (hall == 1) {
            params.put("hall", hall);
        } else {
            params.put("hall", hall);
        }
        if (filter == 1) {
            params.put("filter", filter);
        } else {
            params.put("filter", filter);
        }

        // Called only after all four flags are in params; every request in this class fills params
        // first, then signs, then posts.
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_EDITEXTRA)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading dialog opened in onStart is dismissed on both success and
                        // error.
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<QuaSeting_Bean>>() {
                        }.getType();
                        quaSeting_bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (!quaSeting_bean.isSuccess()) {
                            UIhelper.ToastMessage(quaSeting_bean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(User_Setting_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    /**
     * Restores the switch states from the server. Invite, filter and hall are switched on here
     * only when their value is 1 and are never switched off; the message switch is set both ways,
     * opened for is_receive_msg 0 and closed otherwise.
     */
    private void getUserInfo() {
        HttpParams params = new HttpParams();

        Tools.getSign(params);
        OkGo.<String>post(URLs.GETUSER_INFO)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<UserInfo>>() {
                        }.getType();
                        // The reply is also kept in userInfoBaseBean, separate from the intent's
                        // userInfo, which this method leaves unchanged.
                        userInfoBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (userInfoBaseBean.isSuccess()) {
                            if (userInfoBaseBean.getData().getInvite() == 1) {
                                inviteSwitchView.setOpened(true);
                            }
                            if (userInfoBaseBean.getData().getFilter() == 1) {
                                shieldingSwitchView.setOpened(true);
                            }
                            if (userInfoBaseBean.getData().getHall() == 1) {
                                piazzaSwitchView.setOpened(true);
                            }
                            if (userInfoBaseBean.getData().getIs_receive_msg() == 0) {
                                message_SwitchView.setOpened(true);
                            } else {
                                message_SwitchView.setOpened(false);
                            }
                        } else {
                            UIhelper.ToastMessage(userInfoBaseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(User_Setting_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
    /**
     * Parses the body twice: first as a plain BaseBean to check success, returning silently on
     * failure and leaving serverBeam as it was, then as a BaseListBean of ServerBeam that the
     * server row reads.
     */
    private void getService() {
        HttpParams params = new HttpParams();

        Tools.getSign(params);
        OkGo.<String>post(URLs.GET_SERVICE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (!baseBean.isSuccess()) {
                            return;
                        }
                        Type type1= new TypeToken<BaseListBean<ServerBeam>>() {
                        }.getType();
                        serverBeam=GsonHelper.gson.fromJson(response.body(),type1);
                        if (!serverBeam.isSuccess()) {
                            UIhelper.ToastMessage(serverBeam.getMsg());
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
     * Receives MessageEvent on the main thread; the body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

}
