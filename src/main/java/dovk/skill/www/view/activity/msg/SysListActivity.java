/*
 * Shows the history of one system conversation as a notice list, and opens the screen that a
 * tapped notice's payload names. initData reads the conversation id from the intent; getUser posts
 * it to URLs.SYSINFO and, on success, loads the latest 20 messages of that private conversation
 * through RongIM into the adapter, together with the returned header image. getUserInfo separately
 * fetches a user profile from URLs.GETUSER_INFO into userInfoBaseBean, which ItemListener needs
 * for the real_check type. Both requests are asynchronous, so a tap can arrive before either
 * reply.
 */
package dovk.skill.www.view.activity.msg;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.MegTextBean;
import dovk.skill.www.bean.activity.UserInfoBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Cp_ListActivity;
import dovk.skill.www.view.activity.login.GirlTrueActivity;
import dovk.skill.www.view.activity.login.TwoTrueActivity;
import dovk.skill.www.view.activity.user.HasPutaway_Activity;
import dovk.skill.www.view.activity.user.Invite_Activity;
import dovk.skill.www.view.adapter.activity.SysListAdapter;
import dovk.skill.www.view.fragment.main.usermanagement.NoPayOrderFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SysListActivity extends BaseActivity implements SysListAdapter.OrderListListener {

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.order_list_layout)
    LinearLayout order_list_layout;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.order_msg_rv)
    RecyclerView orderMsgRv;

    private UserInfo userInfo;
    SysListAdapter listAdapter;

    @Override
    public int addContentView() {
        return R.layout.ordermgslistactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("官方通知");
        orderMsgRv.setLayoutManager(new MyLinearLayoutManager(this));
        listAdapter = new SysListAdapter();
        orderMsgRv.setAdapter(listAdapter);
        listAdapter.setOrderListListener(this);
        // id must be set before getUser's callback runs, because the history request reads the
        // field SysListActivity.this.id rather than the method parameter.
        id = getIntent().getStringExtra("id");
        getUser(id);

        getUserInfo();
    }


    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }

    private String id;
    /**
     * Reply of the SYSINFO request; the nested history callback reads it again to get the header
     * image.
     */
    BaseBean<UserInfoBean>userInfoBean;

    /**
     * Both calls inside complete asynchronously, so the fetched data reaches the list only through
     * the callbacks. The returned value is just the userInfo field as it stands when the request
     * is sent.
     */
    public UserInfo getUser(String id) {
        // 加载该会话最近的历史消息并展示
        HttpParams params = new HttpParams();
        params.put("id", id, new boolean[0]);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SYSINFO)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<UserInfoBean>>() {
                        }.getType();
                        userInfoBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (userInfoBean.isSuccess()) {

                            // An oldest-message id of -1 asks RongIM for the newest messages, and
                            // 20 caps how many come back.
                            RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                                    SysListActivity.this.id, -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
                                        @Override
                                        public void onSuccess(List<Message> message) {

                                            // Copies the list in reverse order: with three
                                            // messages [a, b, c], the adapter gets [c, b, a].
                                            // Scrolling to message.size() - 1, which is index 2
                                            // here, brings the last item of the reversed list into
                                            // view.
                                            List<Message> newList = new ArrayList<>();
                                            for (int i = message.size() - 1; i >= 0; i--) {
                                                newList.add(message.get(i));
                                            }
                                            listAdapter.setMessages(newList, userInfoBean.getData().getHeader_img());
                                            orderMsgRv.scrollToPosition(message.size()-1);
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
        if (userInfo != null) {
            return userInfo;
        }
        return null;
    }

    /**
     * Profile from GETUSER_INFO. It stays null until that reply arrives, which is why ItemListener
     * checks it before the real_check branch uses it.
     */
    BaseBean<dovk.skill.www.bean.login.UserInfo> userInfoBaseBean;

    private void getUserInfo() {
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
                    public void onSuccess(Response<String> response) {

                        Type type = new TypeToken<BaseBean<dovk.skill.www.bean.login.UserInfo>>() {
                        }.getType();
                        userInfoBaseBean = GsonHelper.gson.fromJson(response.body(), type);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * Acts only on messages whose target id contains "system" and whose content is a TextMessage.
     * The message's extra string is parsed as a MegTextBean, and its type picks the destination;
     * the bean's data is passed as the intent extra where one is needed. A null bean, a null type
     * or the type createRoom does nothing.
     */
    @Override
    public void ItemListener(Message message) {
        if (message.getTargetId().contains("system")) {
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();
                Type type = new TypeToken<MegTextBean>() {
                }.getType();
                MegTextBean megTextBean = GsonHelper.gson.fromJson(textMessage.getExtra(), type);
                if (megTextBean != null && megTextBean.getType() != null && !megTextBean.getType().equals("createRoom")) {
                    if (megTextBean.getType().equals("apply")) {
                        startActivity(new Intent(this, Family_Msg_Activity.class).putExtra("groupid", megTextBean.getData()));
                    } else if (megTextBean.getType().equals("guard")) {
                        startActivity(new Intent(this, Cp_ListActivity.class).putExtra("id", megTextBean.getData()));
                    } else if (megTextBean.getType().equals("real_check")) {
                        // Goes on only with a successful profile whose is_real equals 0; if the
                        // profile is still missing or is_real is non-zero, the tap does nothing.
                        // The "open_auto_check" preference value "1" picks GirlTrueActivity, any
                        // other value picks TwoTrueActivity, and this list is then closed.
                        if (userInfoBaseBean != null && userInfoBaseBean.isSuccess()) {
                            if (userInfoBaseBean.getData().getIs_real() == 0) {
                                if (Tools.getSharedPreferencesValues(getApplicationContext(), "open_auto_check").equals("1")) {
                                    startActivity(new Intent(SysListActivity.this, GirlTrueActivity.class));
                                } else {
                                    startActivity(new Intent(SysListActivity.this, TwoTrueActivity.class));
                                }
                                finish();
                            }

                        }
                    } else if (megTextBean.getType().contains("invite")) {
                        // The type is matched by substring rather than equality, so any type
                        // containing invite opens Invite_Activity.
                        startActivity(new Intent(SysListActivity.this, Invite_Activity.class));

                    } else if (megTextBean.getType().equals("text")) {

                        // A text notice opens HasPutaway_Activity only when its content contains
                        // 的技能; other text notices are ignored.
                        if (textMessage.getContent().contains("的技能")) {
                            startActivity(new Intent(SysListActivity.this, HasPutaway_Activity.class));
                        }

                    }else if (megTextBean.getType().equals("redPacket")) {
                        // Both static fields are set before startActivity, so they are already in
                        // place when MainActivity starts; this screen stays open.
                        MainActivity.changNum = 1;

                        NoPayOrderFragment.index = 2;
                        startActivity(new Intent(SysListActivity.this, MainActivity.class));

                    }
                }
            }
        }
    }

    @Override
    public boolean isServiceExisted(Context context, String className) {
        // Walks every running service the ActivityManager reports, with Integer.MAX_VALUE as the
        // limit so none is cut off. Returns true on the first service whose component class name
        // equals className exactly; an empty list gives false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
