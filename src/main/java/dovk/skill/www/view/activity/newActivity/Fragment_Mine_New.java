/*
 * Drives a profile screen: it loads the signed-in user's details from the server, shows the avatar
 * and nickname, and copies several account values into shared preferences for other screens to
 * read. initAllMembersView fetches user info when a login exists. onResume fetches user info every
 * time it runs, and fetches the support-contact list only while none is cached. The two network
 * callbacks fill userInfoBaseBean and serverBeam, and onViewClicked reads them to decide whether
 * the settings, invite and online-help taps can act. Every other tapped row simply opens its
 * screen.
 */
package dovk.skill.www.view.activity.newActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import dovk.skill.www.bean.activity.ServerBeam;
import dovk.skill.www.bean.login.UserInfo;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.base.BaseListBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.AnniversaryActivity;
import dovk.skill.www.view.activity.Grad_Activity;
import dovk.skill.www.view.activity.home.ShareRegisterActivity;
import dovk.skill.www.view.activity.home.WebViewActivity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.msg.Contacts_Activity;
import dovk.skill.www.view.activity.user.Help_Activity;
import dovk.skill.www.view.activity.user.Invite_Activity;
import dovk.skill.www.view.activity.user.LookMeActivity;
import dovk.skill.www.view.activity.user.Member_Activity;
import dovk.skill.www.view.activity.user.Qualification_Activity;
import dovk.skill.www.view.activity.user.StoreActivitty;
import dovk.skill.www.view.activity.user.TaskCenterActivity;
import dovk.skill.www.view.activity.user.UserSetting_activity;
import dovk.skill.www.view.activity.user.User_Setting_Activity;
import dovk.skill.www.view.activity.user.Wallet_Activity;
import dovk.skill.www.view.popwindows.User_Setting_Server_Popwindows;

import java.lang.reflect.Type;

public class Fragment_Mine_New extends BaseFragment {

    //个人中心 头像
    @BindView(R.id.u_head_image)
    ImageView u_head_image;


    //名字
    @BindView(R.id.name_tv)
    TextView name_tv;

    //客服弹窗的锚点布局
    @BindView(R.id.u_center_layout)
    LinearLayout u_center_layout;

    //关注数量
    @BindView(R.id.attention_Tv)
    TextView attention_Tv;

    //邀请好友（有分销权限时显示）
    @BindView(R.id.share_layout)
    TextView share_layout;

    //本应用模式（is_mkf）的入口
    @BindView(R.id.mkf_layout)
    LinearLayout mkf_layout;


    /**
     * Latest parsed user-info response. onSuccess overwrites it even when isSuccess is false, and
     * the click handlers only check that it and its data are non-null. Until a parseable response
     * with data arrives, the settings and invite taps do nothing.
     */
    BaseBean<UserInfo> userInfoBaseBean;
    /**
     * Support-contact list. It stays null until a response passes isSuccess, and while it is null
     * each onResume requests it again, so a failed request is retried on the next resume.
     */
    BaseListBean<ServerBeam> serverBeam;

    /**
     * Host captured in onAttach; the cast means the fragment must be attached to an Activity. It
     * is used for intents, preferences and Glide.
     */
    Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }


    public Fragment_Mine_New() {
    }

    /**
     * Stores the given title under the "from" argument key.
     */
    public static Fragment_Mine_New newInstance(String title) {
        Fragment_Mine_New fragment = new Fragment_Mine_New();
        Bundle args = new Bundle();
        args.putString("from", title);
        fragment.setArguments(args);
        return fragment;
    }

    protected void initAllMembersView(Bundle savedInstanceState) {
        // The mkf entry is shown when the stored "is_mkf" integer is non-zero; a missing value
        // falls back to 0 and hides it.
        mkf_layout.setVisibility(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0 ? View.VISIBLE : View.GONE);
        if (Login_Activity.isLogin(activity)) {
            getUserInfo();
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.layout_home_fragment3;
    }


    /**
     * One handler serves all twenty ids, switching on the clicked view's id. Three cases first
     * check data fetched by the network calls.
     */
    @OnClick({R.id.u_set_layout, R.id.u_head_image1, R.id.u_help_layout, R.id.user_xieyi_tv,R.id.user_sxieyi_tv, R.id.huati_layout, R.id.blank_layout,R.id.attention_layout,R.id.jion_huati_layout, R.id.share_layout,
            R.id.qualification_layout, R.id.look_me_layout, R.id.store_layout, R.id.grad_layout, R.id.help_center_layout,
            R.id.anniversary_layout, R.id.member_layout, R.id.wallet_layout, R.id.task_layout, R.id.invite_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.u_set_layout:// 设置
                // Settings opens only after user info has loaded, handing the user data on as the
                // "bean" extra; before that the tap is ignored.
                if (userInfoBaseBean != null && userInfoBaseBean.getData() != null) {
                    activity.startActivity(new Intent(activity, User_Setting_Activity.class)
                            .putExtra("bean", userInfoBaseBean.getData()));
                }
                break;
            case R.id.user_xieyi_tv://用户协议
                // Both agreement entries load a bundled HTML asset into WebViewActivity through
                // the "url" extra.
                startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("url", "file:///android_asset/user_protocol.html"));
                break;
            case R.id.user_sxieyi_tv://隐私协议
                startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("url", "file:///android_asset/比心隐私政策.html"));
                break;

            case R.id.u_help_layout://在线客服
                // The popup lists the cached support rows, anchored to u_center_layout. With no
                // rows the tap does nothing, and any exception raised while building the popup is
                // caught and dropped.
                try {
                    if (serverBeam != null && serverBeam.getRows() != null && serverBeam.getRows().size() > 0) {
                        new User_Setting_Server_Popwindows(activity, u_center_layout, serverBeam.getRows());
                    }
                } catch (Exception e) {
                }
                break;

            case R.id.u_head_image1:// 头像
                startActivity(new Intent(activity, UserSetting_activity.class));
                break;


            // HuaTiActivity serves both topic lists; only the "title" extra (published versus
            // joined topics) tells them apart.
            case R.id.huati_layout:// 发布的话题
                activity.startActivity
                        (
                                new Intent(activity, HuaTiActivity.class)
                                        .putExtra("title", "发布的话题")
                        );
                break;

            case R.id.blank_layout:// 通讯录
                activity.startActivity
                        (
                                new Intent(activity, Contacts_Activity.class)
                        );
                break;

            case R.id.attention_layout:// 关注
                activity.startActivity
                        (
                                new Intent(activity, AttentionActivity.class)
                        );
                break;
            case R.id.share_layout:// 邀请好友
                // The invite screen gets the nickname and the URL stored under "VersionUrl";
                // without loaded user info the tap is ignored.
                if (userInfoBaseBean != null && userInfoBaseBean.getData() != null) {
                    startActivity(new Intent(activity, ShareRegisterActivity.class)
                            .putExtra("user_name", userInfoBaseBean.getData().getNick_name())
                            .putExtra("url", Tools.getSharedPreferencesValues(activity, "VersionUrl")));
                }
                break;
            case R.id.jion_huati_layout:// 参与的话题
                activity.startActivity
                        (
                                new Intent(activity, HuaTiActivity.class)
                                        .putExtra("title", "参与的话题")
                        );
                break;
            case R.id.qualification_layout:// 资质管理
                startActivity(new Intent(activity, Qualification_Activity.class));
                break;
            case R.id.look_me_layout:// 谁看过我
                startActivity(new Intent(activity, LookMeActivity.class));
                break;
            case R.id.store_layout:// 我的装扮
                startActivity(new Intent(activity, StoreActivitty.class));
                break;
            case R.id.grad_layout:// 我的等级
                startActivity(new Intent(activity, Grad_Activity.class));
                break;
            case R.id.help_center_layout:// 帮助
                startActivity(new Intent(activity, Help_Activity.class));
                break;
            case R.id.anniversary_layout:// 周年庆
                startActivity(new Intent(activity, AnniversaryActivity.class));
                break;
            case R.id.member_layout:// 会员中心
                startActivity(new Intent(activity, Member_Activity.class));
                break;
            case R.id.wallet_layout:// 我的钱包
                startActivity(new Intent(activity, Wallet_Activity.class));
                break;
            case R.id.task_layout:// 任务中心
                startActivity(new Intent(activity, TaskCenterActivity.class));
                break;
            case R.id.invite_layout:// 我的订单
                startActivity(new Intent(activity, Invite_Activity.class));
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // 关注数
        String attention = Tools.getSharedPreferencesValues(activity, "attention");
        // The "attention" preference holds a comma-separated list, and the count shown is the
        // number of split pieces. For example, "7,12,30" shows "3", and "7" has no comma and shows
        // "1". A value Tools.isEmpty rejects shows "0". Java's split drops trailing empty pieces,
        // so "7,12," shows "2".
        if (!Tools.isEmpty(attention)) {
            if (attention.contains(",")) {
                String str[] = attention.trim().split(",");
                attention_Tv.setText(str.length + "");
            } else {
                attention_Tv.setText("1");
            }
        } else {
            attention_Tv.setText("0");
        }


        // Refreshed on every resume so the header and cached preferences reflect the server's
        // latest values each time the screen returns.
        getUserInfo();
        //获取客服信息
        if (serverBeam == null) {
            getService();
        }

    }


    //获取个人信息
    private void getUserInfo() {
        // Posts to URLs.GETUSER_INFO after passing the params through Tools.getSign. onStart and
        // onError only call super, so a failed request leaves the fields and views unchanged.
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.GETUSER_INFO)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type jsonType = new TypeToken<BaseBean<UserInfo>>() {
                        }.getType();
                        // The TypeToken keeps the generic argument UserInfo, which a plain class
                        // literal would lose, so Gson can fill data with a UserInfo.
                        userInfoBaseBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                        if (userInfoBaseBean != null && userInfoBaseBean.isSuccess() && userInfoBaseBean.getData() != null) {
                            if (userInfoBaseBean.getData() != null) {
                                //用户头像
                                Glide.with(activity).load(userInfoBaseBean.getData().getHeader_img()).into(u_head_image);
                            }
                            //免费热玩劵
                            if (userInfoBaseBean.getData().getCoin_sort() == 5) {
                                // With coin sort 5, "Free_nums" receives getFree_nums() +
                                // getFree_num(); any other sort stores getFree_nums() alone.
                                Tools.setSharedPreferencesValues(activity, "Free_nums", userInfoBaseBean.getData().getFree_nums() + userInfoBaseBean.getData().getFree_num());
                            } else {
                                Tools.setSharedPreferencesValues(activity, "Free_nums", userInfoBaseBean.getData().getFree_nums());
                            }

                            //分销权限
                            Tools.setSharedPreferencesValues(activity, "Share", userInfoBaseBean.getData().getShare());
                            // The invite row appears only when share equals 1; the same value is
                            // saved under "Share" for other screens.
                            share_layout.setVisibility(userInfoBaseBean.getData().getShare() == 1 ? View.VISIBLE : View.GONE);

                            //用户信息
                            Tools.setSharedPreferencesValues(activity, "Nick_name", userInfoBaseBean.getData().getNick_name());

                            //解锁视频 金币数量
                            Tools.setSharedPreferencesValues(activity, "unlock_money", userInfoBaseBean.getData().getConfig().getUnlock_money());

                            //解锁视频 线路分钟数
                            Tools.setSharedPreferencesValues(activity, "unlock_money_line", userInfoBaseBean.getData().getConfig().getUnlock_money_line());

                            // Concatenating with "" turns the nickname into a String; a null
                            // nickname becomes the text "null".
                            name_tv.setText(userInfoBaseBean.getData().getNick_name() + "");


                        }
                    }
                });
    }

    /**
     * 获取线上服务
     */
    private void getService() {
        // Requests the support list from URLs.GET_SERVICE. As in getUserInfo, the start and error
        // callbacks add nothing, so a failure leaves serverBeam null.
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.GET_SERVICE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type jsonTypes = new TypeToken<BaseBean>() {
                        }.getType();
                        // The body is parsed twice. It is first read as a raw BaseBean to check
                        // isSuccess, and only on success as BaseListBean<ServerBeam>, so
                        // serverBeam is never set from a failed response.
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), jsonTypes);
                        if (baseBean != null && baseBean.isSuccess()) {
                            Type type = new TypeToken<BaseListBean<ServerBeam>>() {
                            }.getType();
                            serverBeam = GsonHelper.gson.fromJson(response.body(), type);
                            serverBeam.isSuccess();
                        }
                    }
                });
    }

}
