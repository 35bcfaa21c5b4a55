package dovk.skill.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import dovk.skill.www.utils.Tools;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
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

    /** Logs a seeded or new user in the way Login_Activity leaves the app: token stored and sent. */
    protected static User login(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        User u = store().userByPhone(phone);
        String token = store().login(u);
        Tools.setSharedPreferencesValues(app, "token", token);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);
        return u;
    }
}
