/*
 * Robolectric tests of the app's start, login, logout, decoy mode and main-screen tabs against the
 * backend server, checking the screens opened, the shared preferences written, the OkGo common
 * headers and the IM client state. Before each test, fresh() clears the OkGo header map, resets
 * the DataInterface add flag and logs the IM client out, so state one test leaves cannot satisfy
 * another's asserts. Tests that turn the server's mkf flag off restore it in a finally block.
 * Local helpers find the latest popup, the fragment showing in the main frame and a view by its
 * text.
 */
package dovk.skill.www;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.OkGo;
import com.ylx.a.library.YAMainActivity;

import dovk.skill.www.chatroom.MyConversationListFragment;
import dovk.skill.www.chatroom.utils.DataInterface;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.service.MyRed_Service;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.AppLoading;
import dovk.skill.www.view.activity.home.WebViewActivity;
import dovk.skill.www.view.activity.login.Change_Login_Activity;
import dovk.skill.www.view.activity.login.ForgetPsd_Activity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.newActivity.Fly_Fragment;
import dovk.skill.www.view.activity.newActivity.Fragment_Mine_New;
import dovk.skill.www.view.activity.newActivity.HomeFragment;
import dovk.skill.www.view.activity.newActivity.NewMainActivity;
import dovk.skill.www.view.activity.user.User_Setting_Activity;
import dovk.skill.www.view.fragment.main.Fragment_First;
import dovk.skill.www.view.fragment.main.OrderParentFragment;
import dovk.skill.www.view.fragment.main.usermanagement.NoPayOrderFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.User;

/** A1 start, A2 log in, A6 log out, A7 decoy mode, B1 MainActivity, B2 NewMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends Support {
    /**
     * The application under Robolectric, whose shared preferences the asserts read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() {
        // Headers persist in the OkGo singleton across tests, so they are cleared to make the
        // header asserts prove this test's start path set them.
        OkGo.getInstance().commonHeaders.headersMap.clear();
        // Reset so that isAdd() being true can only come from what this test runs.
        DataInterface.setAdd(false);
        // Logs out the IM client so no session carries over from an earlier test.
        RongIMClient.getInstance().logout();
    }

    @Test
    public void a1_firstRunAsksConsentThenLoadsConfigAndOpensLogin() {
        // On a first run nothing is stored yet, so AppLoading shows the agreement popup before
        // loading anything.
        AppLoading a = Robolectric.buildActivity(AppLoading.class).setup().get();
        waitFor("agreement", () -> popup() != null);
        PopupWindow first = popup();
        // Cancel on the first popup opens a second popup, read through popup() as the latest; ok
        // on that one goes back, leaving the first popup showing and no activity started.
        click(first.getContentView().findViewById(R.id.cancel_tv));
        assertEquals("不同意并退出", ((TextView) popup().getContentView().findViewById(R.id.cancel_tv)).getText());
        click(popup().getContentView().findViewById(R.id.ok_tv));
        assertTrue(first.isShowing());
        assertNull(nextStarted(a));

        // Accepting asks for coarse location, then the configuration load finishes the screen and
        // opens Change_Login_Activity.
        click(first.getContentView().findViewById(R.id.ok_tv));
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        waitFor("the configuration", a::isFinishing);
        opened(a, Change_Login_Activity.class);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(a).getAction()); // asked before it
        assertTrue(a.isFinishing());
        // The config reply is stored as the acceptance flag in file frist, is_mkf as an int and
        // the appId; the sensitive-word list comes later, hence the separate wait.
        assertTrue(app.getSharedPreferences("frist", 0).getBoolean("ok", false));
        assertEquals(1, Tools.getSharedPreferencesValues(app, "is_mkf", 0));
        assertEquals("wx0000000000000000", Tools.getSharedPreferencesValues(app, "appId"));
        waitFor("sensitive words", () -> Tools.getSharedPreferencesValues(app, "Sensitive").contains("赌博"));
        assertTrue(DataInterface.isAdd());
        // register-name among the common headers shows the start path set OkGo headers.
        assertTrue(OkGo.getInstance().commonHeaders.headersMap.containsKey("register-name"));
    }

    @Test
    public void a1_returningLaunchRoutesByLoginAndAgreement() {
        // The first launch's popup is never answered, so no acceptance is stored.
        Robolectric.buildActivity(AppLoading.class).setup();
        waitFor("agreement", () -> popup() != null);
        PopupWindow unanswered = popup();
        // agreement never accepted: asked again, nothing loaded
        AppLoading a = Robolectric.buildActivity(AppLoading.class).setup().get();
        // A different popup instance shows the second launch asked again instead of the first
        // popup still being read.
        waitFor("agreement again", () -> popup() != unanswered);
        assertNull(nextStarted(a));
        agree(a);
        opened(a, Change_Login_Activity.class);

        // accepted, logged out: login chooser
        AccountJobsTest.launch(Change_Login_Activity.class);

        // accepted, logged in: the process start sets up the token header and IM, REFRESH answers
        User u = login(newAccount("用户", 1).phone);
        // Membership ends an hour from now, in epoch seconds, so the REFRESH reply should report
        // is_member as the string 1.
        store().setMemberTime(u.id, System.currentTimeMillis() / 1000 + 3600);
        // Cleared again so only the onCreate call below can restore them; it reruns the process
        // start by hand.
        OkGo.getInstance().commonHeaders.headersMap.clear();
        DataInterface.setAdd(false);
        ((AppContext) app).onCreate();
        assertTrue(DataInterface.isAdd());
        assertEquals(Tools.getSharedPreferencesValues(app, "token"), OkGo.getInstance().commonHeaders.headersMap.get("token"));
        AccountJobsTest.launch(MainActivity.class);
        // changNum 0 for this new sex-1 account, unlike the sex-2 user in the password login test,
        // who starts on 1.
        assertEquals(0, MainActivity.changNum);
        waitFor("REFRESH", () -> "1".equals(Tools.getSharedPreferencesValues(app, "is_member")));
        assertEquals(1, Tools.getSharedPreferencesValues(app, "is_verify", 0));
    }

    @Test
    public void a2_passwordLoginConnectsImAndOpensMain() {
        Change_Login_Activity c = AccountJobsTest.launch(Change_Login_Activity.class);
        click(c.findViewById(R.id.login_tv));
        Login_Activity l = opened(c, Login_Activity.class);
        type(l, R.id.login_phone_edt, "13800000001");
        type(l, R.id.login_code_edt, "123456");
        ((CheckBox) l.findViewById(R.id.xy_box)).setChecked(true);
        click(l.findViewById(R.id.login_tv));
        opened(l, MainActivity.class);
        assertEquals(1, MainActivity.changNum); // a woman (sex 2) starts on 大厅
        assertEquals(1, Tools.getSharedPreferencesValues(app, "is_pay", 0)); // and pays nothing
        User u = store().userByPhone("13800000001");
        // uuid holds the server's user id as a string, and r_token begins with that id and a dot.
        assertEquals(u.id + "", Tools.getSharedPreferencesValues(app, "uuid"));
        assertTrue(Tools.getSharedPreferencesValues(app, "r_token").startsWith(u.id + "."));
        assertEquals("login", Tools.getSharedPreferencesValues(app, "login"));
        // Both login screens finish once the main screen opens.
        assertTrue(c.isFinishing());
        assertTrue(l.isFinishing());
    }

    @Test
    public void a2_loginRefusalsCodeRequestAndPages() {
        Change_Login_Activity c = AccountJobsTest.launch(Change_Login_Activity.class);
        click(c.findViewById(R.id.login_tv));
        Login_Activity l = opened(c, Login_Activity.class);
        // Checks run in a fixed order and each click stops at the first failure: agreement
        // unchecked, empty phone, empty password, then a wrong password refused by the server.
        click(l.findViewById(R.id.login_tv));
        assertEquals("请同意个人信息保护声明", lastToast());
        ((CheckBox) l.findViewById(R.id.xy_box)).setChecked(true);
        click(l.findViewById(R.id.login_tv));
        assertEquals("请输入手机号", lastToast());
        type(l, R.id.login_phone_edt, "13800000001");
        click(l.findViewById(R.id.login_tv));
        assertEquals("请输入密码", lastToast());
        type(l, R.id.login_code_edt, "654321");
        click(l.findViewById(R.id.login_tv));
        // Only this refusal comes from a server reply, so it is awaited while the earlier toasts
        // are read at once.
        waitFor("refusal", () -> "密码错误".equals(lastToast()));

        // a code goes only to a phone not yet registered
        click(l.findViewById(R.id.get_code_iv));
        // The phone still in the field is registered, so the code request is refused before any
        // code is sent.
        waitFor("IS_LOGIN", () -> "该手机号已注册，请直接登录".equals(lastToast()));
        String phone = newPhone();
        type(l, R.id.login_phone_edt, phone);
        click(l.findViewById(R.id.get_code_iv));
        waitFor("GETCODE", () -> "验证码已发送".equals(lastToast()));
        // The server holds a six-digit code for the new phone, and a code request opens no screen.
        assertTrue(store().smsCode(phone).matches("\\d{6}"));
        assertNull(nextStarted(l));

        click(l.findViewById(R.id.forget_tv));
        // The forgot-password screen is only checked by class name, not built.
        assertEquals(ForgetPsd_Activity.class.getName(), nextStarted(l).getComponent().getClassName());
        click(l.findViewById(R.id.user_xieyi_tv));
        WebViewActivity w = opened(l, WebViewActivity.class);
        // The agreement link loads a bundled asset page into the WebView.
        assertEquals("file:///android_asset/user_protocol.html", shadowOf((WebView) w.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void a6_logoutFromSettingsReturnsToMain() {
        ChatJobsTest.newUser();
        // A message sent before signing in gives this account a conversation, so the list emptied
        // on quit shows the IM client was logged out.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, store().userByPhone("13800000002").id + "", TextMessage.obtain("你好"), null);
        ChatJobsTest.signIn("13800000002");
        MainActivity m = home;
        // Signing in starts MyRed_Service; logout must stop it again.
        assertEquals(MyRed_Service.class.getName(), shadowOf(m).getNextStartedService().getComponent().getClassName());
        User_Setting_Activity s = settings();
        waitFor("the message", () -> !RongIMClient.getInstance().getConversationList().isEmpty());
        click(s.findViewById(R.id.quit_tv));
        assertTrue(RongIMClient.getInstance().getConversationList().isEmpty()); // IM logged out
        MainActivity out = opened(s, MainActivity.class);
        // Logout opens a new MainActivity on the first tab and destroys the settings screen.
        assertTrue(shown(out) instanceof Fragment_First);
        assertTrue(s.isDestroyed());
        // The token becomes an empty string both in preferences and in the OkGo header, rather
        // than being removed.
        assertEquals("", Tools.getSharedPreferencesValues(app, "token"));
        assertEquals("", OkGo.getInstance().commonHeaders.headersMap.get("token"));
        assertEquals(MyRed_Service.class.getName(), shadowOf(s).getNextStoppedService().getComponent().getClassName());
        assertFalse(Login_Activity.isLogin(app));

        // logged out: 我的 opens the login chooser and 首页 stays
        click(out.findViewById(R.id.main_tab3));
        // While logged out, tab3 starts the login chooser instead of switching, so changNum and
        // the shown fragment stay on the first tab.
        assertEquals(Change_Login_Activity.class.getName(), nextStarted(out).getComponent().getClassName());
        assertEquals(0, MainActivity.changNum);
        assertTrue(shown(out) instanceof Fragment_First);
    }

    @Test
    public void a7_decoyModeOpensTheLibraryScreen() {
        // With mkf off the start path opens the library screen; finally turns it back on so later
        // tests see the usual mode.
        store().setMkf(false);
        try {
            YAMainActivity y = AccountJobsTest.launch(YAMainActivity.class);
            assertEquals(0, Tools.getSharedPreferencesValues(app, "is_mkf", 1));
            View root = y.findViewById(android.R.id.content);
            String phone = newPhone();
            ((TextView) withText(root, "")).setText(phone);
            click(withText(root, "获取验证码"));
            waitFor("GETCODE", () -> store().smsCode(phone) != null);
            click(withText(root, "联系客服"));
            Intent chat = nextStarted(y);
            // The asserted URI fixes the conversation type, target id and encoded title exactly.
            assertEquals("rong://dovk.skill.www/conversation/private?targetId=wnkYa7eA&title=%E5%AE%98%E6%96%B9%E5%AE%A2%E6%9C%8D", chat.getDataString());
            click(withText(root, "《用户协议》"));
            // The user agreement link here shows a dialog instead of opening WebViewActivity.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            store().setMkf(true);
        }
    }

    @Test
    public void b1_mainTabsFollowChangNumAndLogin() {
        ChatJobsTest.newUser();
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, store().userByPhone("13800000003").id + "", TextMessage.obtain("你好"), null);
        ChatJobsTest.signIn("13800000003");
        MainActivity m = home;
        assertTrue(shown(m) instanceof NoPayOrderFragment); // a woman starts on 大厅
        click(m.findViewById(R.id.main_tab3));
        Fragment mine = shown(m);
        assertTrue(mine instanceof Fragment_Mine_New);
        // The profile name arrives from a server reply after the tab opens, so it is awaited.
        waitFor("profile", () -> "小鹿".contentEquals(((TextView) mine.getView().findViewById(R.id.name_tv)).getText()));
        click(m.findViewById(R.id.main_tab2));
        assertTrue(shown(m) instanceof MyConversationListFragment);

        // unread badge and the order dot
        waitFor("the unread count", () -> ((TextView) m.findViewById(R.id.main_unread_tv)).getText().toString().equals(
                RongIMClient.getInstance().getConversationList().stream().mapToInt(c -> c.getUnreadMessageCount()).sum() + "")
                && m.findViewById(R.id.main_unread_tv).getVisibility() == View.VISIBLE);
        // After the badge matches the summed unread counts of all conversations and is visible, a
        // showOrder event shows the order dot; the looper is idled so the posted change is
        // applied.
        EventBus.getDefault().post("showOrder");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, m.findViewById(R.id.main_order_dot).getVisibility());
        click(m.findViewById(R.id.main_tab1));
        // Opening tab1 hides the dot again.
        assertEquals(View.GONE, m.findViewById(R.id.main_order_dot).getVisibility());

        // the app's own mode: 订单 is the order hall
        click(m.findViewById(R.id.main_tab4));
        // With mkf on, tab4 shows OrderParentFragment.
        assertTrue(shown(m) instanceof OrderParentFragment);
    }

    @Test
    public void b2_decoyLogoutOpensNewMainWithItsTabs() {
        login("13800000002");
        store().setMkf(false);
        try {
            // the app started again in decoy mode opens the library screen over the signed-in one; back to 我的 → 设置 → 退出
            AccountJobsTest.launch(YAMainActivity.class);
            User_Setting_Activity s = settings();
            click(s.findViewById(R.id.quit_tv));
            // In decoy mode logout opens NewMainActivity instead of MainActivity, starting on
            // HomeFragment.
            NewMainActivity n = opened(s, NewMainActivity.class);
            assertTrue(shown(n) instanceof HomeFragment);
            assertEquals("纸飞机", ((TextView) n.findViewById(R.id.main_tab1)).getText().toString());
            click(n.findViewById(R.id.main_tab1));
            assertTrue(shown(n) instanceof Fly_Fragment);
            click(n.findViewById(R.id.main_tab2));
            assertTrue(shown(n) instanceof MyConversationListFragment);
            click(n.findViewById(R.id.main_tab3));
            assertTrue(shown(n) instanceof Fragment_Mine_New);
        } finally {
            store().setMkf(true);
        }
    }

    /**
     * Unlike the StartApp helper, this returns the latest popup even after dismissal, so callers
     * compare instances or check isShowing.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The tab shown in the main screen's frame. */
    private static Fragment shown(FragmentActivity a) {
        // Idles first so fragment transactions pending from a tab click are applied before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments outside main_fl and hidden ones are skipped; the first remaining one is
            // returned, or null if none.
            if (f.getId() == R.id.main_fl && !f.isHidden()) return f;
        }
        return null;
    }

    /** The first TextView (or EditText for "") under root whose text is text. */
    private static View withText(View root, String text) {
        // contentEquals compares the CharSequence directly; the search is depth-first and the
        // first match wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
