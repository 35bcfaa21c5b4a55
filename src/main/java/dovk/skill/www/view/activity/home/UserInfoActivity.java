/*
 * Shows another user's profile and acts on it. initData wires every list to its adapter first,
 * then requests the profile and, separately, the viewer's own account. The profile reply fills the
 * adapters through showUser and is kept in userBean; every action except back reads it and waits
 * for it. Follow, block and post likes go through post. The contact button first fetches the
 * viewer's balance, then picks a member or non-member popup and uses myInfo when it has arrived.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.OtherUserInfoBean;
import dovk.skill.www.bean.login.UserInfo;
import dovk.skill.www.bean.usercenter.BalanceBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.UserDynamicAdapter;
import dovk.skill.www.view.adapter.UserInfoPhoneAdapter;
import dovk.skill.www.view.adapter.activity.UserInfoAdapter;
import dovk.skill.www.view.adapter.activity.UserSetting_Gift_Adapter;
import dovk.skill.www.view.adapter.activity.UserSetting_Level_Adapter;
import dovk.skill.www.view.adapter.activity.UserSetting_Video_Adapter;
import dovk.skill.www.view.popwindows.UserInfoSharePopWindows;
import dovk.skill.www.view.popwindows.UserQQPopWiondow;
import dovk.skill.www.view.popwindows.UserVipPopWiondow;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Another user's profile, named by the "user_id" extra: photos, tags, skills, videos, gifts and
 * posts, with follow, chat, contact, share, report and block.
 */
public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.user_info_layout)
    RelativeLayout userInfoLayout;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.phone_rv)
    RecyclerView phoneRv;
    @BindView(R.id.interest_rv)
    RecyclerView interestRv;
    @BindView(R.id.skill_rv)
    RecyclerView skillRv;
    @BindView(R.id.video_rv)
    RecyclerView videoRv;
    @BindView(R.id.gift_rv)
    RecyclerView giftRv;
    @BindView(R.id.dynamic_rv)
    RecyclerView dynamicRv;
    @BindView(R.id.follow_tv)
    TextView followTv;

    /**
     * The profile's user id from the intent. It is the id for the profile request and also for
     * follow, block, report and chat.
     */
    String user_id;
    BaseBean<OtherUserInfoBean> userBean;
    /**
     * The viewer's own account, or null until its reply arrives. While it is missing or failed,
     * the contact flow falls back to zero free unlocks and no price.
     */
    BaseBean<UserInfo> myInfo;
    UserInfoPhoneAdapter phoneAdapter = new UserInfoPhoneAdapter();
    UserInfoAdapter interestAdapter = new UserInfoAdapter();
    UserSetting_Level_Adapter skillAdapter = new UserSetting_Level_Adapter();
    UserSetting_Video_Adapter videoAdapter = new UserSetting_Video_Adapter();
    UserSetting_Gift_Adapter giftAdapter = new UserSetting_Gift_Adapter();
    UserDynamicAdapter dynamicAdapter;

    @Override
    public int addContentView() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        user_id = getIntent().getStringExtra("user_id");
        phoneRv.setLayoutManager(new GridLayoutManager(this, 3));
        phoneRv.setAdapter(phoneAdapter);
        interestRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        interestRv.setAdapter(interestAdapter);
        skillRv.setLayoutManager(new LinearLayoutManager(this));
        skillRv.setAdapter(skillAdapter);
        videoRv.setLayoutManager(new GridLayoutManager(this, 3));
        videoRv.setAdapter(videoAdapter);
        giftRv.setLayoutManager(new GridLayoutManager(this, 4));
        giftRv.setAdapter(giftAdapter);
        dynamicAdapter = new UserDynamicAdapter(this);
        dynamicRv.setLayoutManager(new LinearLayoutManager(this));
        dynamicRv.setAdapter(dynamicAdapter);
        // The like callback maps the tapped row index to a post id in userBean. Rows exist only
        // after showUser has given the adapter those posts, so userBean is loaded by then.
        dynamicAdapter.setDzListener((index, is_up) -> post(URLs.POSTUP, "id", userBean.getData().getPosts().get(index).getId() + ""));
        // The two requests run in parallel, with no fixed order for their replies.
        UserInfo(user_id);
        getMyInfo();
    }

    /**
     * Requests the profile for id, with a loading dialog shown from the start of the request until
     * success or error.
     */
    void UserInfo(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.USERINFO).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean<OtherUserInfoBean>>() {
                }.getType();
                userBean = GsonHelper.gson.fromJson(response.body(), type);
                if (userBean.isSuccess()) {
                    // The reply may come after the user left the screen; a destroyed screen shows nothing.
                    if (!isDestroyed()) {
                        showUser(userBean.getData());
                    }
                } else {
                    UIhelper.ToastMessage(userBean.getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(UserInfoActivity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

    private void showUser(OtherUserInfoBean user) {
        activityTitleIncludeCenterTv.setText(user.getNick_name());
        ImageLoaderUtil.getInstance().loadCircleImage(this, user.getHeader_img(), headIv);
        nameTv.setText(user.getNick_name());
        // Age is numeric, so + "" turns it into text; passing the int would be treated as a
        // resource id.
        ageTv.setText(user.getAge() + "");
        signTv.setText(Tools.isEmpty(user.getSign()) ? "" : user.getSign());
        // is_follow 1 shows 已关注, and any other value shows 关注.
        followTv.setText(user.getIs_follow() == 1 ? "已关注" : "关注");
        // A null part leaves that adapter as it was, so a reload keeps the old data for any part
        // the new reply omits.
        if (user.getImgs() != null) phoneAdapter.setImgs(user.getImgs());
        if (user.getInterest() != null) interestAdapter.setTags(user.getInterest());
        if (user.getSkill_list() != null) skillAdapter.setSkill_list(user.getSkill_list());
        if (user.getVod() != null) videoAdapter.setVod(user.getVod());
        if (user.getGift_list() != null) giftAdapter.setGift_list(user.getGift_list());
        // Posts are replaced on every load, with an empty list for null, and the adapter is also
        // given the user id and the whole profile.
        dynamicAdapter.setData(user.getPosts() == null ? new ArrayList<>() : user.getPosts(), user_id, user);
        dynamicAdapter.notifyDataSetChanged();
    }

    /**
     * The user's own free unlocks and unlock price, read by the contact popups.
     */
    private void getMyInfo() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.GETUSER_INFO).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<UserInfo>>() {
                }.getType();
                myInfo = GsonHelper.gson.fromJson(response.body(), type);
            }
        });
    }

    /**
     * Posts id=value to url; the server's message is shown and, on success, the profile reloads.
     */
    private void post(String url, String key, String value) {
        HttpParams params = new HttpParams();
        params.put(key, value);
        Tools.getSign(params);
        OkGo.<String>post(url).params(params).execute(new UserInfoActivityCallback(this));
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv, R.id.follow_tv, R.id.lx_tv, R.id.chat_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_title_include_left_iv) {
            finish();
            return;
        }
        // Until a successful profile reply arrives, every button except back does nothing.
        if (userBean == null || !userBean.isSuccess()) {
            return;
        }
        OtherUserInfoBean user = userBean.getData();
        switch (view.getId()) {
            case R.id.activity_title_include_right_tv:
                // The popup is told 2 when the user is already blocked and 1 otherwise. In its
                // callback, type 1 shares, type 2 reports and any other value toggles the block.
                new UserInfoSharePopWindows(this, userInfoLayout, user.getIs_black() == 1 ? 2 : 1).setUserInfoListener(type -> {
                    if (type == 1) {
                        // The shared link is the user's avatar address, titled with the nick name
                        // and described by the signature, or by the nick name when there is no
                        // signature. It is shared to WeChat.
                        UMWeb web = new UMWeb(user.getHeader_img());
                        web.setTitle(user.getNick_name());
                        web.setDescription(Tools.isEmpty(user.getSign()) ? user.getNick_name() : user.getSign());
                        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
                    } else if (type == 2) {
                        startActivity(new Intent(this, Report_Activity.class).putExtra("user_id", user_id));
                    } else {
                        // is_black 1 calls the remove endpoint and any other value calls the
                        // add-to-blacklist endpoint, both with user_id.
                        post(user.getIs_black() == 1 ? URLs.REMOVER : URLs.ADDBLACK, "id", user_id);
                    }
                });
                break;
            case R.id.follow_tv:
                // Only the id is sent, with no follow or unfollow flag, and the label changes only
                // when the profile reloads.
                post(URLs.FOLLOW, "id", user_id);
                break;
            case R.id.chat_tv:
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, user_id, user.getNick_name());
                break;
            case R.id.lx_tv:
                showContact(user);
                break;
        }
    }

    /**
     * Members spend one of their free unlocks; everyone else is offered membership or diamonds.
     */
    private void showContact(OtherUserInfoBean user) {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        // The balance is fetched anew on every tap.
        OkGo.<String>post(URLs.BALANCE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<BalanceBean>>() {
                }.getType();
                BaseBean<BalanceBean> balance = GsonHelper.gson.fromJson(response.body(), type);
                // The balance is shown with one decimal, so a total of 12.34 gives "12.3". A
                // failed balance reply gives an empty string.
                String gold = balance.isSuccess() ? String.format("%.1f", balance.getData().getTotal()) : "";
                // Free unlocks come from myInfo when that earlier request has succeeded, and are 0
                // otherwise.
                int free = myInfo != null && myInfo.isSuccess() ? myInfo.getData().getFree_num() : 0;
                // Membership is read from the stored is_member preference, not from the server
                // reply, and only the exact text "1" counts.
                if ("1".equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"))) {
                    new UserVipPopWiondow(UserInfoActivity.this, userInfoLayout, free, null)
                            .setTg_listener(() -> UIhelper.ToastMessage("微信：" + user.getWx_number()));
                } else {
                    // Non-members see the unlock price from the viewer's config with 钻 appended,
                    // so 10 gives "10钻". The price is empty when myInfo is missing or failed.
                    String price = myInfo != null && myInfo.isSuccess() ? myInfo.getData().getConfig().getUnlock_money() + "钻" : "";
                    new UserQQPopWiondow(UserInfoActivity.this, userInfoLayout, "", price, 0, gold);
                }
            }
        });
    }
}
