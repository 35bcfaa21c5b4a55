/*
 * Drives the app's account flows end to end under Robolectric, against a stub server reached
 * through store(). The flows are registration with profile completion, password reset, and the
 * real-person checks started from settings. Each test makes a fresh phone or account and walks the
 * screens by clicking views. Each next activity is built by hand from the intent the previous one
 * started, then the test checks toasts and the user record the stub server holds. Results from
 * pickers and the image helper are handed back by hand through answer and pick.
 */
package dovk.skill.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.PickHelperActivity;

import dovk.skill.www.common.api.URLs;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.ForgetPsd_Activity;
import dovk.skill.www.view.activity.login.GirlTrueActivity;
import dovk.skill.www.view.activity.login.GirlTrueTiShiActivity;
import dovk.skill.www.view.activity.login.Girl_True_Verify_Activity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.login.TwoTrueActivity;
import dovk.skill.www.view.activity.home.AppLoading;
import dovk.skill.www.view.activity.login.Change_Login_Activity;
import dovk.skill.www.view.activity.login.Change_Sex_Activity;
import dovk.skill.www.view.activity.login.CompleteActivity;
import dovk.skill.www.view.activity.login.True_Verify_Activity;
import dovk.skill.www.view.activity.login.Register_Activity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends Support {

    /** FileProvider keeps the first test's files folder in a static cache; each test has its own folder. */
    @Before
    public void forgetFileRoots() throws ReflectiveOperationException {
        // Empties FileProvider's private static root cache by reflection, so the next call
        // rebuilds paths from this test's context. The field name has to match the FileProvider in
        // use.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void registerAndCompleteProfile() throws Exception {
        String phone = newPhone();
        Activity choose = launch(Change_Login_Activity.class);
        click(choose.findViewById(R.id.register_tv));
        Activity reg = open(Register_Activity.class, nextStarted(choose));
        // An empty phone is refused locally with a toast before any request, so the check can
        // follow the click directly. Server answers below need waitFor.
        click(reg.findViewById(R.id.get_code_iv));
        assertEquals("电话不能为空", lastToast());
        // A phone the stub server already holds, so the server refuses to send it a code.
        type(reg, R.id.login_phone_edt, "13800000001");
        click(reg.findViewById(R.id.get_code_iv));
        waitFor("known phone", () -> "该手机号已注册，请直接登录".equals(lastToast()));
        type(reg, R.id.login_phone_edt, phone);
        type(reg, R.id.code_edt, "000000");
        type(reg, R.id.login_code_edt, "abc123");
        click(reg.findViewById(R.id.login_tv));
        // The agreement box is checked locally, before the code is sent anywhere.
        assertEquals("请同意个人信息保护声明", lastToast());
        ((CheckBox) reg.findViewById(R.id.xy_box)).setChecked(true);
        click(reg.findViewById(R.id.login_tv));
        // With the box ticked, the request reaches the server and fails on the code 000000.
        waitFor("wrong code", () -> "验证码错误".equals(lastToast()));
        click(reg.findViewById(R.id.get_code_iv));
        // The stub server records the code it issued for each phone, so the test reads it back
        // instead of receiving an SMS.
        waitFor("sms code", () -> store().smsCode(phone) != null);
        type(reg, R.id.code_edt, store().smsCode(phone));
        click(reg.findViewById(R.id.login_tv));
        waitFor("registered", () -> shadowOf(reg).peekNextStartedActivity() != null);

        Activity done = open(CompleteActivity.class, nextStarted(reg));
        click(done.findViewById(R.id.login_tv));
        // The avatar is the first thing CompleteActivity requires.
        assertEquals("请上传头像", lastToast());
        profile(done, "小新");
        click(done.findViewById(R.id.job_tv));
        // The job screen opens for a result. Tapping the first right-hand row ends it, and answer
        // passes its result back to CompleteActivity.
        answer(done, p -> tap(p, R.id.profession_right_rv, 1));
        click(done.findViewById(R.id.love_layout));
        // Four interest tags, which the stored record below lists as 阳光,幽默,温柔,运动.
        answer(done, AccountJobsTest::fourTags);
        click(done.findViewById(R.id.login_tv));
        waitFor("profile saved", () -> shadowOf(done).peekNextStartedActivity() != null);

        Activity sex = open(Change_Sex_Activity.class, nextStarted(done));
        click(sex.findViewById(R.id.login_tv));
        assertEquals("请选择性别", lastToast());
        click(sex.findViewById(R.id.nv_iv));
        click(sex.findViewById(R.id.login_tv));
        // Saving the sex goes through a confirm popup whose add_friend_tv button commits the
        // choice.
        click(latestPopup().getContentView().findViewById(R.id.add_friend_tv));
        waitFor("sex saved", () -> shadowOf(sex).peekNextStartedActivity() != null);

        Activity check = open(True_Verify_Activity.class, nextStarted(sex));
        click(check.findViewById(R.id.next_tv));
        // Camera mode writes the picture to the output path the picker gave the camera.
        pick(check, true);
        waitFor("logged in", () -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(check).getComponent().getClassName());
        User u = store().userByPhone(phone);
        // One assertion over six fields joined together: nick name, birthday, job, the four tags,
        // then sex and is_real, each "2".
        assertEquals(u.str("nick_name") + u.str("birthday") + u.str("job") + u.str("love") + u.str("sex") + u.str("is_real"),
                "小新1999-05-01程序员阳光,幽默,温柔,运动22");
        // Both uploaded images are stored as links under the stub server's files/ path.
        assertTrue(u.str("header_img").startsWith(URLs.BASE + "files/") && u.str("girl_img").startsWith(URLs.BASE + "files/"));
        assertEquals("login", Tools.getSharedPreferencesValues(check, "login"));
        assertFalse(Tools.isEmpty(Tools.getSharedPreferencesValues(check, "token")));
    }

    @Test
    public void resetPasswordThenLogIn() {
        String phone = newPhone();
        // Creates the account through the API rather than the screens, with the password that will
        // be replaced.
        signUp(phone, "old123");
        store().userByPhone(phone).fields.addProperty("nick_name", "阿明");
        Activity login = loginScreen();
        click(login.findViewById(R.id.forget_tv));
        Activity forget = open(ForgetPsd_Activity.class, nextStarted(login));
        type(forget, R.id.login_phone_edt, phone);
        click(forget.findViewById(R.id.get_code_iv));
        waitFor("sms code", () -> store().smsCode(phone) != null);
        type(forget, R.id.code_edt, store().smsCode(phone));
        type(forget, R.id.login_code_edt, "new456");
        click(forget.findViewById(R.id.login_tv));
        // The reset screen finishes itself only after the server accepts the change, so
        // isFinishing marks success.
        waitFor("password changed", forget::isFinishing);
        assertEquals("密码修改成功", lastToast());

        // The login screen stays alive under the reset screen, so the test types into the same
        // instance again.
        type(login, R.id.login_phone_edt, phone);
        type(login, R.id.login_code_edt, "new456");
        ((CheckBox) login.findViewById(R.id.xy_box)).setChecked(true);
        click(login.findViewById(R.id.login_tv));
        waitFor("logged in", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertFalse(Tools.isEmpty(Tools.getSharedPreferencesValues(login, "token")));
    }

    @Test
    public void resetPasswordRules() {
        String phone = newPhone();
        signUp(phone, "old123");
        Activity login = loginScreen();
        click(login.findViewById(R.id.forget_tv));
        Activity forget = open(ForgetPsd_Activity.class, nextStarted(login));
        type(forget, R.id.login_phone_edt, phone);
        click(forget.findViewById(R.id.login_tv));
        // With no code typed, the reset is refused locally before any request.
        assertEquals("验证码不能为空", lastToast());
        type(forget, R.id.code_edt, "000000");
        type(forget, R.id.login_code_edt, "new456");
        click(forget.findViewById(R.id.login_tv));
        waitFor("wrong code", () -> "验证码错误".equals(lastToast()));
        // A refused reset leaves the screen open.
        assertTrue(!forget.isFinishing());

        type(login, R.id.login_phone_edt, phone);
        type(login, R.id.login_code_edt, "new456");
        ((CheckBox) login.findViewById(R.id.xy_box)).setChecked(true);
        click(login.findViewById(R.id.login_tv));
        // The failed reset left the old password in place, so the new one is refused.
        waitFor("refused", () -> "密码错误".equals(lastToast()));
    }

    @Test
    public void realPersonCheckFromSettings() throws Exception {
        User u = paidUser();
        Activity settings = settings();
        // A freshly made paid account shows the rejected-review text on its real-person row.
        assertEquals("审核驳回,请重新审核", ((TextView) settings.findViewById(R.id.true_tv)).getText().toString());
        click(settings.findViewById(R.id.true_layout));
        Activity check = open(TwoTrueActivity.class, nextStarted(settings));
        click(check.findViewById(R.id.head_iv));
        pick(check, true);
        waitFor("submitted", check::isFinishing);
        assertEquals("提交成功，请等待审核", lastToast());
        // Submission sets is_real to "2", the state the toast calls waiting for review.
        assertEquals("2", u.str("is_real"));
        assertTrue(u.str("girl_img").startsWith(URLs.BASE + "files/"));
    }

    @Test
    public void automaticRealPersonCheck() throws Exception {
        JsonObject version = store().seed.getAsJsonObject("version");
        // The flag is on only while paidUser starts the app and signs in. finally turns it off
        // even if sign-in fails, because the seed is shared with later tests.
        version.addProperty("open_auto_check", "1");
        User u;
        try {
            u = paidUser();
        } finally {
            version.addProperty("open_auto_check", "0");
        }
        Activity settings = settings();
        click(settings.findViewById(R.id.true_layout));
        Activity intro = open(GirlTrueActivity.class, nextStarted(settings));
        click(intro.findViewById(R.id.next_tv));
        Activity tips = open(GirlTrueTiShiActivity.class, nextStarted(intro));
        click(tips.findViewById(R.id.next_tv));
        Activity check = open(Girl_True_Verify_Activity.class, nextStarted(tips));
        click(check.findViewById(R.id.login_tv));
        // Submitting before any gesture photo is refused with a toast.
        assertEquals("请先按示例手势拍照", lastToast());
        click(check.findViewById(R.id.comple_iv));
        pick(check, true);
        click(check.findViewById(R.id.login_tv));
        waitFor("submitted", check::isFinishing);
        assertEquals("2", u.str("is_real"));
    }

    /** A fresh account with a nickname, paid (a test's setting), who starts the app and signs in. */
    static User paidUser() {
        User u = newAccount("用户", 0);
        u.fields.addProperty("nick_name", "用户" + u.id);
        // Marked paid before login, so the app sees the paid state from its first sign-in.
        store().setPaid(u.id, true);
        return login(u.phone);
    }

    /** The app started from its launcher: AppLoading (its agreement accepted on a first run, the location allowed) and the screen it opens. */
    static <T extends Activity> T launch(Class<T> type) {
        ActivityController<AppLoading> start = Robolectric.buildActivity(AppLoading.class).setup();
        // The "frist" preferences hold whether the agreement was accepted. AppLoading shows the
        // agreement popup only while "ok" is false, so only then does the test wait for it and
        // accept.
        if (!start.get().getSharedPreferences("frist", 0).getBoolean("ok", false)) {
            waitFor("the agreement", () -> latestPopup() != null);
            agree(start.get());
        }
        T next = opened(start.get(), type);
        // The loading activity is torn down once it has started the next screen, so it does not
        // linger into later steps.
        start.pause().stop().destroy();
        return next;
    }

    /** The login chooser → 登录. */
    static Activity loginScreen() {
        Activity choose = launch(Change_Login_Activity.class);
        click(choose.findViewById(R.id.login_tv));
        return open(Login_Activity.class, nextStarted(choose));
    }

    /** Registers phone with a password through the code login, as Register_Activity does; returns the login data. */
    static JsonObject signUp(String phone, String password) {
        post("GETCODE", "phone", phone);
        return JsonParser.parseString(post("LOGIN", "phone", phone, "code", store().smsCode(phone), "password", password))
                .getAsJsonObject().getAsJsonObject("data");
    }

    /** Posts an /api call as the app's logged-in user (if any) does. */
    static String post(String name, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // kv alternates keys and values. An odd count reads past the end and throws.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // The token header is read from the app's preferences on each call, so after a sign-in the
        // call acts as that user.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(URLs.BASE + "api/" + name)
                .header("token", Tools.getSharedPreferencesValues(RuntimeEnvironment.getApplication(), "token"))
                .post(form.build()).build()).execute()) {
            return r.body().string();
        } catch (IOException e) {
            // An I/O failure becomes an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Fills what CompleteActivity asks for: a photo, the nick name and a birthday. */
    static void profile(Activity done, String nick) throws IOException {
        click(done.findViewById(R.id.comple_iv));
        pick(done, false);
        type(done, R.id.nick_name_edt, nick);
        click(done.findViewById(R.id.birthday_layout));
        // DatePicker months count from zero, so 4 is the fifth month, which the stored birthday
        // shows as 05.
        find(done.getWindow().getDecorView(), DatePicker.class).updateDate(1999, 4, 1);
        // byText takes the last match: the dialog's 确定 button, which sits above the screen's own
        // views.
        click(byText(done, "确定"));
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Builds the activity an Intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent i) {
        try {
            // Loads the activity class named in the intent's component, so screens the test does
            // not name, such as the job picker, can be built.
            return open((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity open(Class<? extends Activity> type, Intent i) {
        // Fails with a clear message when the previous screen started nothing, and when it started
        // a screen other than the expected one.
        assertNotNull("nothing started", i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(type, i).setup().get();
        // Runs work posted during setup, such as handlers queued in onCreate or onResume, before
        // the test looks at the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    /** Answers the image picker a opened with a fresh picture, picked or taken; waits for any upload. */
    static File pick(Activity a, boolean camera) throws IOException {
        Activity helper = open(PickHelperActivity.class, nextStarted(a));
        // The picker helper itself starts the gallery or camera for a result. The test keeps that
        // request so it can answer it.
        ShadowActivity.IntentForResult r = shadowOf(helper).getNextStartedActivityForResult();
        // Consumes the helper's started intent, so it is not mistaken for a later screen.
        nextStarted(helper);
        // For the camera, the helper names the output file in its "photo" extra and gets no data
        // intent back. For the gallery, a new cache file named with nanoTime is returned as the
        // result's data Uri.
        File f = camera ? new File(helper.getIntent().getStringExtra("photo"))
                : new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (InputStream png = AccountJobsTest.class.getResourceAsStream("/seed/avatar1.png")) {
            Files.write(f.toPath(), png.readAllBytes());
        }
        shadowOf(helper).receiveResult(r.intent, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(f)));
        // The latest dialog, taken right after the result, is treated as the upload's loading
        // dialog. Waiting until it is gone or was never shown means the upload is finished.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("upload", () -> loading == null || !loading.isShowing());
        return f;
    }

    /** Runs what the user does on the screen a opened for a result, and hands its result back to a. */
    static void answer(Activity a, Consumer<Activity> user) {
        // The request is taken before the screen opens, so its request code can be replayed with
        // the result.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        Activity picker = open(nextStarted(a));
        user.accept(picker);
        waitFor("result", picker::isFinishing);
        // Delivers the picker's result code and data to a as the system would, which Robolectric
        // does not do by itself.
        shadowOf(a).receiveResult(r.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static void fourTags(Activity labels) {
        tap(labels, R.id.label_rv, 4);
        click(labels.findViewById(R.id.activity_title_include_right_tv));
    }

    /** Taps the first n rows of a list once they are shown. */
    static void tap(Activity a, int list, int n) {
        RecyclerView rv = a.findViewById(list);
        // Rows appear only after the list's data loads. The loop clicks the first n laid-out
        // children, which are adapter positions 0 to n-1 only while the list is unscrolled.
        waitFor("list", () -> rv.getChildCount() >= n);
        for (int i = 0; i < n; i++) {
            click(rv.getChildAt(i));
        }
    }

    static View byText(Activity a, String text) {
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. An
        // empty result makes get throw.
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.get(out.size() - 1);
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first in child order: returns the first match, or null when the tree holds none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
