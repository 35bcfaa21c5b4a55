package dovk.skill.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import dovk.skill.www.common.api.URLs;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.AppLoading;
import dovk.skill.www.view.activity.login.Change_Login_Activity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.newActivity.Fragment_Mine_New;
import dovk.skill.www.view.activity.user.User_Setting_Activity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import stubserver.Store;
import stubserver.User;

/**
 * What the job tests share: the backend stand-in started once in this process, waiting for its
 * replies on the main looper, clicks that idle the looper (ButterKnife's debounce), and a login.
 */
public abstract class Support {
    private static int phones = 0;

    @BeforeClass
    public static void startServer() {
        if (BackendServer.current() == null) {
            BackendServer.start(Integer.getInteger("dovk.server.port", 8095));
        }
    }

    /** Replies still in flight are delivered before the next test builds its screens. */
    @After
    public void settle() {
        home = null;
        screens.clear();
        waitFor("the replies", () -> OkGo.getInstance().client.dispatcher().runningCallsCount() == 0);
    }

    protected static Store store() {
        return BackendServer.current().store();
    }

    /** Runs the main looper until the condition holds (replies arrive from okhttp's threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) Assert.fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** ButterKnife's DebouncingOnClickListener blocks clicks until the main looper runs again. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** A phone number no other test uses. */
    protected static synchronized String newPhone() {
        return String.format("139%08d", (int) (System.nanoTime() % 10000000) * 10 + (phones++ % 10));
    }

    /** The main screen that the last startAndSignIn() signed in to. */
    protected static MainActivity home;

    /** The screens the tests opened, to be closed as Android closes a finished one. */
    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** Waits for the screen that from starts and opens it with that Intent, as Android does; a finishing from is closed. */
    protected static <T extends Activity> T opened(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = nextStarted(from);
        Assert.assertEquals(type.getName(), i.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
        screens.put(c.get(), c);
        if (from.isFinishing() && screens.containsKey(from)) screens.remove(from).pause().stop().destroy();
        return c.get();
    }

    /**
     * A user who starts the app and signs in: AppLoading (its agreement accepted on a first run, the
     * location allowed), the login chooser, a password login; the main screen that the login opens.
     * An earlier user has logged out.
     */
    protected static MainActivity startAndSignIn(String phone, String password) {
        Application app = RuntimeEnvironment.getApplication();
        Tools.setSharedPreferencesValues(app, "token", "");
        ActivityController<AppLoading> start = Robolectric.buildActivity(AppLoading.class).setup();
        screens.put(start.get(), start);
        if (!app.getSharedPreferences("frist", 0).getBoolean("ok", false)) {
            waitFor("the agreement", () -> shadowOf(app).getLatestPopupWindow() != null);
            agree(start.get());
        }
        Change_Login_Activity choose = opened(start.get(), Change_Login_Activity.class);
        click(choose.findViewById(R.id.login_tv));
        Login_Activity login = opened(choose, Login_Activity.class);
        type(login, R.id.login_phone_edt, phone);
        type(login, R.id.login_code_edt, password);
        ((CheckBox) login.findViewById(R.id.xy_box)).setChecked(true);
        click(login.findViewById(R.id.login_tv));
        return home = opened(login, MainActivity.class);
    }

    /**
     * The user taps the agreement's 同意 on AppLoading, then allows what it asks for (the location) in
     * the system's dialog it started, before the main looper runs the replies that open the next screen.
     */
    protected static void agree(Activity a) {
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ok_tv).performClick();
        Assert.assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(a).getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(a.getApplication()).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /** 我的 of the signed-in main screen, once it shows the profile. */
    protected static MainActivity mine() {
        click(home.findViewById(R.id.main_tab3));
        View mine = Screens.fragment(home.getSupportFragmentManager(), Fragment_Mine_New.class, null).getView();
        waitFor("the profile", () -> !((TextView) mine.findViewById(R.id.name_tv)).getText().toString().isEmpty());
        return home;
    }

    /** 我的 → 设置. */
    protected static User_Setting_Activity settings() {
        click(mine().findViewById(R.id.u_set_layout));
        return opened(home, User_Setting_Activity.class);
    }

    /** A new account with a name and sex: a code login, then its password set through the reset, as the app calls them. */
    protected static User newAccount(String nick, int sex) {
        String phone = newPhone();
        form("GETCODE", "phone=" + phone);
        form("LOGIN", "phone=" + phone + "&code=" + store().smsCode(phone));
        form("GETCODE", "phone=" + phone);
        form("CHANGEPSD", "phone=" + phone + "&newPassword=123456&code=" + store().smsCode(phone));
        User u = store().userByPhone(phone);
        u.fields.addProperty("nick_name", nick);
        u.fields.addProperty("sex", sex);
        return u;
    }

    private static void form(String name, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(URLs.BASE + "api/" + name).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            c.getInputStream().readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A seeded or new user (password 123456) who starts the app and signs in (startAndSignIn). */
    protected static User login(String phone) {
        startAndSignIn(phone, "123456");
        return store().userByPhone(phone);
    }
}
