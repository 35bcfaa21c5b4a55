package dovk.skill.www.logic.main.aActivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.MessageEvent;
import dovk.skill.www.chatroom.MyConversationListFragment;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.service.MyRed_Service;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Change_Login_Activity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.newActivity.Fragment_Mine_New;
import dovk.skill.www.view.fragment.main.Fragment_First;
import dovk.skill.www.view.fragment.main.OrderParentFragment;
import dovk.skill.www.view.fragment.main.usermanagement.NoPayOrderFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页: 首页、大厅、订单、消息、我的; changNum is the tab shown when the screen resumes (订单 is 4).
 */
public class MainActivity extends BaseActivity {
    public static int changNum = 0;

    @BindView(R.id.main_tab0)
    TextView main_tab0;
    @BindView(R.id.main_tab1)
    TextView main_tab1;
    @BindView(R.id.main_tab2)
    TextView main_tab2;
    @BindView(R.id.main_tab3)
    TextView main_tab3;
    @BindView(R.id.main_tab4)
    TextView main_tab4;
    @BindView(R.id.main_order_dot)
    TextView main_order_dot;
    @BindView(R.id.main_unread_tv)
    TextView main_unread_tv;

    private Fragment[] fragments;

    @Override
    public int addContentView() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        // 大厅: the hall with the red-packet zone (its tabs need is_mkf), the order hall beside it as 订单;
        // without is_mkf the order hall is the 大厅
        boolean mkf = Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0;
        main_tab4.setVisibility(mkf ? View.VISIBLE : View.GONE);
        fragments = new Fragment[]{Fragment_First.newInstance("首页"),
                mkf ? NoPayOrderFragment.newInstance("大厅") : OrderParentFragment.newInstance("大厅"),
                new MyConversationListFragment(), Fragment_Mine_New.newInstance("我的"), OrderParentFragment.newInstance("订单")};
        String r_token = Tools.getSharedPreferencesValues(AppContext.applicationContext, "r_token");
        if (Login_Activity.isLogin(this) && !Tools.isEmpty(r_token)) {
            RongIM.connect(r_token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                }

                @Override
                public void onSuccess(String userId) {
                    showUnread();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Login_Activity.isLogin(this)) {
            startService(new Intent(this, MyRed_Service.class));
        }
        showTab(changNum);
        main_order_dot.setVisibility(Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "showOrder")) ? View.GONE : View.VISIBLE);
        showUnread();
    }

    @OnClick({R.id.main_tab0, R.id.main_tab1, R.id.main_tab2, R.id.main_tab3, R.id.main_tab4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tab0:
                showTab(0);
                break;
            case R.id.main_tab1:
                showTab(1);
                break;
            case R.id.main_tab2:
                showTab(2);
                break;
            case R.id.main_tab3:
                showTab(3);
                break;
            case R.id.main_tab4:
                showTab(4);
                break;
        }
    }

    /**
     * 我的 needs a login: without one the login screen opens over 首页.
     */
    private void showTab(int index) {
        if (index == 3 && !Login_Activity.isLogin(this)) {
            index = 0;
            startActivity(new Intent(this, Change_Login_Activity.class));
        }
        if (index == 1) {
            Tools.setSharedPreferencesValues(AppContext.applicationContext, "showOrder", "");
            main_order_dot.setVisibility(View.GONE);
        }
        changNum = index;
        showFragment(this, fragments, new TextView[]{main_tab0, main_tab1, main_tab2, main_tab3, main_tab4}, index);
    }

    /**
     * Shows fragments[index] in main_fl and marks its tab; the others are hidden, not removed.
     */
    public static void showFragment(FragmentActivity activity, Fragment[] fragments, TextView[] tabs, int index) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.main_fl, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Unread count of the conversations the message list shows ("system" is left out there).
     */
    private void showUnread() {
        int unread = 0;
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            if (!conversation.getTargetId().equals("system")) {
                unread += conversation.getUnreadMessageCount();
            }
        }
        main_unread_tv.setText(unread + "");
        main_unread_tv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        showUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        showUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        if (str.equals("showOrder")) {
            if (changNum == 1) {
                showTab(1);
            } else {
                main_order_dot.setVisibility(View.VISIBLE);
            }
        }
    }
}
