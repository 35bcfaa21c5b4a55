/*
 * Gives each subclassed screen a shared setup, and turns incoming RongIM messages into tap-to-open
 * notice popups. onCreate inflates the subclass layout, and through setContentView that binds
 * views, registers with EventBus, records the activity in AppManager and sets up ImmersionBar, all
 * before initData runs. Received messages go from the RongIM listener to the handler, which may
 * update shared preferences or post events, then calls showPop. Tapping the popup routes by target
 * id and the type in the extra JSON, sometimes through getRoomCheck's server request. EventBus
 * subscribers show verification, box and red-packet popups, and onDestroy undoes the registrations
 * made in initConfig.
 */
package dovk.skill.www.common.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import dovk.skill.www.bean.GetReadBean;
import dovk.skill.www.bean.Gift_PushBean;
import dovk.skill.www.bean.RedMsgBean;
import dovk.skill.www.bean.activity.BoxBean;
import dovk.skill.www.bean.activity.ConversationCheckBean;
import dovk.skill.www.bean.activity.MegTextBean;
import dovk.skill.www.bean.activity.OrderMsgsBean;
import dovk.skill.www.chatmessage.InviteMessage;
import dovk.skill.www.chatroom.utils.DataInterface;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.utils.AppManager;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.PopUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.MicrophoneActivity;
import dovk.skill.www.view.activity.login.Change_Sex_Activity;
import dovk.skill.www.view.activity.login.GirlTrueActivity;
import dovk.skill.www.view.activity.login.TwoTrueActivity;
import dovk.skill.www.view.activity.msg.Family_Msg_Activity;
import dovk.skill.www.view.activity.msg.SysListActivity;
import dovk.skill.www.view.popwindows.GiftPopUtil;
import dovk.skill.www.view.popwindows.Micriopone_Password_Popwindows;
import dovk.skill.www.view.popwindows.Pack_PopWindows;
import dovk.skill.www.view.popwindows.RedState_Popwindows;
import dovk.skill.www.view.popwindows.TrueRePopWiondow;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in initConfig only when isImmerseBar returns true, so it stays null for subclasses
     * that turn the bar off; later uses check for null.
     */
    protected ImmersionBar mImmersionBar;
    /**
     * Holds the most recent red-packet status popup built by the BaseBean subscriber.
     */
    RedState_Popwindows redState_popwindows;
    View view;
    /**
     * The single notice popup shared by the handler, showPop and onDestroy; each new notice
     * replaces it, and the handler uses isShow to decide whether a new one may appear.
     */
    PopUtil util;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the activity. The RongIM listener only enqueues messages here, with what 158
     * for order and system targets and 159 for all others, and the popup work runs on that looper.
     */
    public Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 158://抢单及系统消息提示
                    // Stays empty unless a branch below sets it, so a system message whose content
                    // is not a TextMessage still reaches showPop with empty text.
                    String bodymag = "";
                    io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
                    if (message.getTargetId().equals("sysOrder")) {
                        bodymag = "你接收到一条抢单消息!";
                    } else if (message.getTargetId().contains("system")) {
                        if (message.getContent() instanceof TextMessage) {
                            TextMessage textMessage = (TextMessage) message.getContent();
                            bodymag = textMessage.getContent();
                            if(textMessage.getExtra()!=null){
                                // These are plain substring tests in an else-if chain, so only the
                                // first match acts; an extra holding both "invite_agree" and
                                // "redPacket" only stores the showOrder flag and posts
                                // "showOrder".
                                if (textMessage.getExtra().contains("invite_sign")||textMessage.getExtra().contains("invite_refuse")||textMessage.getExtra().contains("invite_agree")) {
                                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "showOrder", "showOrder");
                                    // Posted as a plain String, so it also reaches onEventRefresh,
                                    // which ignores any text other than its one fixed value.
                                    EventBus.getDefault().post("showOrder");
                                }else if(textMessage.getExtra().contains("redPacket")){

                                    Type type = new TypeToken<RedMsgBean>() {
                                    }.getType();
                                    // The whole extra JSON is parsed as RedMsgBean, and red type 1
                                    // is set on it before it is posted to subscribers.
                                    RedMsgBean redMsgBean= GsonHelper.gson.fromJson(textMessage.getExtra(),type);
                                    redMsgBean.setRedType(1);
                                    EventBus.getDefault().post(redMsgBean);
                                }else if(textMessage.getExtra().contains("\"type\":\"join\"")){
                                    Tools.setSharedPreferencesValues(AppContext.applicationContext,"is_pay",1);
                                }else if(textMessage.getExtra().contains("\"type\":\"real_check\"")){
                                    Tools.setSharedPreferencesValues(AppContext.applicationContext,"is_real",0);
                                }
                            }

                        }
                    }
                    // A notice arriving while the popup is shown is dropped; a popup that exists
                    // but is hidden is dismissed again first; with no popup yet, one is shown
                    // directly.
                    if (util != null) {
                        if (!util.isShow()) {
                            util.setdismiss();
                            showPop(bodymag, message);
                        }
                    } else {
                        showPop(bodymag, message);
                    }
                    break;
                case 159://单聊提示
                    String imagemag = "你收到一条消息";
                    io.rong.imlib.model.Message message1 = (io.rong.imlib.model.Message) msg.obj;
                    // With an existing hidden popup every conversation type gets a notice, but
                    // with no popup yet only PRIVATE conversations do; in both paths an
                    // InviteMessage in a private chat swaps in the invitation text.
                    if (util != null) {
                        if (!util.isShow()) {
                            util.setdismiss();
                            if (message1.getConversationType() != Conversation.ConversationType.PRIVATE) {
                                showPop(imagemag,message1);
                            } else {
                                if (message1.getContent() instanceof InviteMessage) {
                                    imagemag = "你收到一条邀约消息";
                                    showPop(imagemag,message1);
                                } else {

                                    showPop(imagemag,message1);

                                }
                            }
                        }
                    } else {
                        if (message1.getConversationType() == Conversation.ConversationType.PRIVATE) {
                            if (message1.getContent() instanceof InviteMessage) {
                                imagemag = "你收到一条邀约消息";
                                showPop(imagemag,message1);
                            } else {
                                showPop(imagemag,message1);
                            }
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        UIhelper.stopLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); //记录Activity生命周期
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overridden setContentView runs initConfig here, so ButterKnife bindings and EventBus
        // registration exist before initData is called.
        setContentView(addContentView());
        initData();
        // Only when DataInterface.isAdd() is true does this activity install its own listener with
        // RongIM; otherwise received messages do not reach this activity's handler.
        if (DataInterface.isAdd())
            RongIM.setOnReceiveMessageListener(onReceiveMessageListener);
    }

    /**
     * Left empty, so calls to change the requested orientation through this activity do nothing.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    /**
     * Read only when an ordinary chat notice is tapped: if a subclass sets it false, the tap just
     * dismisses the popup instead of opening MainActivity.
     */
    public boolean checkboolean=true;

    public RongIMClient.OnReceiveMessageListener onReceiveMessageListener=new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(io.rong.imlib.model.Message message, int i) {
            if (message.getTargetId().equals("sysOrder")) {
                handlers.obtainMessage(158, message).sendToTarget();
            } else if (message.getTargetId().contains("system")) {
                handlers.obtainMessage(158, message).sendToTarget();
            } else {

                handlers.obtainMessage(159, message).sendToTarget();
            }
            return false;
        }
    };

    /**
     * Returns the layout resource id that onCreate passes to setContentView.
     */
    public abstract int addContentView();

    /**
     * Called once from onCreate, after the layout is set and views are bound.
     */
    public abstract void initData();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload calls initConfig, so a second call from a subclass repeats
        // the binding and all registrations.
        initConfig();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initConfig();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initConfig();
    }

    private void initConfig() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; EventBus accepts the registration because this
        // class declares @Subscribe methods.
        EventBus.getDefault().register(this);
        // AppManager's current activity is what showPop and showGiftPop build popups on; onDestroy
        // removes this entry again.
        AppManager.getAppManager().addActivity(this);
        if (isImmerseBar()) {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.init();
        }
    }

    /**
     * 沉浸时状态栏字体颜色设为黑色
     */
    public void darkImmerseFontColor() {
        // Has no effect before initConfig has run, or when isImmerseBar returns false, since
        // mImmersionBar is then null.
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * 是否需要沉浸式状态设置
     */
    public boolean isImmerseBar() {
        // Subclasses override this to skip ImmersionBar setup in initConfig.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismisses any notice popup this activity still holds before the activity goes away.
        if (util != null) {
            util.setdismiss();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the activity leaves the foreground.
        hideSoftInput();
        MobclickAgent.onPause(this);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        // With no focused view there is no window token to pass, so nothing is done.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示软键盘
     */
    protected void showSoftInput(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(v, 0);
    }

    @Subscribe
    public void onEventRefresh(String str) {
        if(str.equals("真人认证未通过")){
            ViewGroup contentView = findViewById(android.R.id.content);
            View view= contentView.getChildAt(0);
            TrueRePopWiondow trueRePopWiondow=new TrueRePopWiondow(getApplicationContext(),view,1,"报名");
            trueRePopWiondow.setTg_listener(v -> {
                // The shared preference "open_auto_check" equal to "1" opens GirlTrueActivity; any
                // other value opens TwoTrueActivity.
                if(Tools.getSharedPreferencesValues(getApplicationContext(),"open_auto_check").equals("1")){
                    startActivity(new Intent(getApplicationContext(), GirlTrueActivity.class));
                }else{
                    startActivity(new Intent(getApplicationContext(), TwoTrueActivity.class));
                }

            });
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BoxBean redMsgBean){
            // The 4 is passed unchanged as the mode argument of showPack.
            showPack(redMsgBean,4);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseBean<GetReadBean> redCheckBean){

        ViewGroup contentView = findViewById(android.R.id.content);
        View view2= contentView.getChildAt(0);
        if(redCheckBean.isSuccess()){
            redState_popwindows=new RedState_Popwindows(getApplicationContext(),view2,redCheckBean.getData().getAmount());
        }else{
            // A failed response passes "-1" in place of the amount.
            redState_popwindows=new RedState_Popwindows(getApplicationContext(),view2,"-1");
        }

    }


    /**
     * Builds the box popup anchored on the first child of the content view, passing the bean and
     * the caller's mode value.
     */
    public void showPack(BoxBean boxBean,int i){
        ViewGroup contentView = findViewById(android.R.id.content);
        View view= contentView.getChildAt(0);
        Pack_PopWindows pop = new Pack_PopWindows(getApplicationContext(),view ,boxBean,i);
    }

    void showPop(String bodymag,io.rong.imlib.model.Message message) {
        ViewGroup contentView = findViewById(android.R.id.content);
        View view= contentView.getChildAt(0);
        // Defers the work with post on the root child; a null child leaves nothing to anchor the
        // popup to, so the notice is dropped.
        if(view==null){return;}
        view.post(()-> {
            // The activity may have been destroyed or started finishing between the post and the
            // run, so both are checked.
            if (BaseActivity.this.isDestroyed()) {
                return;
            }
            if (BaseActivity.this.isFinishing()) {
                return;
            }
            if (util != null && util.isShow()) {
                util.setdismiss();
            }
            // The popup is built on AppManager's current activity, which can differ from this one,
            // so that activity is checked too.
            if (AppManager.getAppManager().currentActivity().isDestroyed()) {
                return;
            }
            // The flag passed to PopUtil is true only when this activity's class name is exactly
            // MicrophoneActivity's.
            if (!getClass().getName().equals("dovk.skill.www.view.activity.home.MicrophoneActivity")) {
                util = new PopUtil(AppManager.getAppManager().currentActivity(), bodymag, false);
            } else {
                util = new PopUtil(AppManager.getAppManager().currentActivity(), bodymag, true);
            }
            util.setPopOnclickListener(() -> {
                util.setdismiss();
                // For order notices the extra JSON picks the route and the content JSON supplies
                // the room. An extra with type "fast" opens SysListActivity with the target id;
                // any other type runs the room check and opens MainActivity.
                if (message.getTargetId().equals("sysOrder")) {//抢单提示
                    TextMessage textMessage = (TextMessage) message.getContent();
                    Type type = new TypeToken<MegTextBean>() {
                    }.getType();

                    MegTextBean megTextBean = GsonHelper.gson.fromJson(textMessage.getExtra(), type);

                    Type type1=new TypeToken<OrderMsgsBean>(){}.getType();
                    OrderMsgsBean orderMsgsBean=GsonHelper.gson.fromJson(textMessage.getContent(),type1);

                    if (megTextBean.getType().equals("fast")) {
                        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, message.getTargetId(), null);
                        startActivity(new Intent(this, SysListActivity.class).putExtra("id", message.getTargetId()));
                    }
                  else {//预约订单跳转到首页
                      // The room check is asynchronous, so MainActivity starts at once and any
                      // password popup appears later on this activity's content view.
                      getRoomCheck(orderMsgsBean.getRoom().getRoom_id());
                        MainActivity.changNum=0;
                        startActivity(new Intent(this, MainActivity.class).putExtra("add", "add"));
                    }
                } else if (message.getTargetId().contains("system")) {//系统消息跳转处理
                    // Non-text system content has no extra to parse, so the tap only dismisses the
                    // popup.
                    if (!(message.getContent() instanceof TextMessage)) {
                        return;
                    } else {
                        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, message.getTargetId(), null);
                        TextMessage textMessage = (TextMessage) message.getContent();
                        Type type = new TypeToken<MegTextBean>() {
                        }.getType();

                        MegTextBean megTextBean = GsonHelper.gson.fromJson(textMessage.getExtra(), type);

                        // A missing extra or type ends here; a type not listed below does nothing
                        // beyond clearing the unread state.
                        if (megTextBean == null || megTextBean.getType() == null) {
                            return;
                        } else if (megTextBean.getType().equals("createRoom")) {//开启直播
                            getRoomCheck(megTextBean.getData());
                        } else if (megTextBean.getType().equals("apply")) {//工会申请加入
                            startActivity(new Intent(this, Family_Msg_Activity.class).putExtra("groupid", megTextBean.getData()));
                        } else if (megTextBean.getType().equals("guard")) {//工会助手
                            MainActivity.changNum=0;
                            startActivity(new Intent(this, MainActivity.class).putExtra("add", "add"));
                        } else if (megTextBean.getType().equals("band")) {//跳转更换身份
                            Toast.makeText(this, ""+textMessage.getContent(), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(this, Change_Sex_Activity.class));
                        }
                    }
                } else {
                    if(checkboolean){
                    MainActivity.changNum=0;
                    startActivity(new Intent(this, MainActivity.class).putExtra("add", "add"));
                    }
                }
            });
        });
    }

    /**
     * 显示跳转礼物弹窗的
     */
    public void showGiftPop(Gift_PushBean gift_pushBean) {
        // A local variable, separate from the util field, so showing a gift popup does not replace
        // the notice popup.
        GiftPopUtil util;
        if (!getClass().getName().equals("dovk.skill.www.view.activity.home.MicrophoneActivity")) {
            util = new GiftPopUtil(AppManager.getAppManager().currentActivity(), gift_pushBean, false);
        } else {
            util = new GiftPopUtil(AppManager.getAppManager().currentActivity(), gift_pushBean, true);
        }
        util.setPopOnclickListener(new GiftPopUtil.PopOnclickListener() {
            @Override
            public void Onclik() {
                // Tapping the gift popup finishes this activity unless it is MicrophoneActivity
                // itself.
                if (!BaseActivity.this.getClass().getName().equals("dovk.skill.www.view.activity.home.MicrophoneActivity")) {
                    finish();
                }
            }
        });

    }

    /**
     * 判断直播间是否有密码
     */
    private void getRoomCheck(String room) {
        // Posts room_id to the room check URL and parses the reply as
        // BaseBean<ConversationCheckBean>.
        HttpParams params = new HttpParams();
        params.put("room_id", room);
        OkGo.<String>post(URLs.ROOMCHECK).params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<ConversationCheckBean>>() {
                        }.getType();
                        BaseBean<ConversationCheckBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // Only a locked room (is_lock 1) with power 4 shows the password popup;
                        // any other combination does nothing here.
                        if (baseBean.getData().getIs_lock() == 1) {
                            if (baseBean.getData().getPower() == 4) {
                                ViewGroup contentView = findViewById(android.R.id.content);
                                View view= contentView.getChildAt(0);
                                Micriopone_Password_Popwindows password_popwindows = new Micriopone_Password_Popwindows(BaseActivity.this, view);
                                password_popwindows.setPasswordListener(new Micriopone_Password_Popwindows.PasswordListener() {
                                    @Override
                                    public void Onclick(String num) {
                                        // The room checks the password with the server when it is entered.
                                        startActivity(new Intent(BaseActivity.this, MicrophoneActivity.class).putExtra("room_id", room).putExtra("password", num));
                                        // The entered text goes with the room id to
                                        // MicrophoneActivity, then the popup closes.
                                        password_popwindows.dismiss();
                                    }
                                });
                            }

                        }
                    }

                });
    }

    /**
     * 判断服务是否开启
     */

    public boolean isServiceExisted(Context mContext, String className) {
        ActivityManager am = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system will report.
        List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(Integer.MAX_VALUE);
        // An empty list returns false before the loop runs.
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            ActivityManager.RunningServiceInfo serviceInfo = serviceList.get(i);
            ComponentName serviceName = serviceInfo.service;

            // Compares the full class name exactly, so a service with the same simple name in
            // another package does not match.
            if (serviceName.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

}
