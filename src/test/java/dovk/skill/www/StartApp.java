/*
 * Drives the app from its launcher activity through each activity it starts in turn, under
 * Robolectric with native graphics, against a backend server it starts if none is running. Each
 * pass builds the next activity from the intent the previous one started and tears down the
 * previous one if it is finishing. It then runs the main looper until another start or a showing
 * popup appears, prints the visible texts, and taps ok on a popup that blocks progress. When no
 * further activity starts, the last screen is drawn into a PNG and the server is stopped.
 */
package dovk.skill.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.BackendServer;

/**
 * Starts the app as a user does, under Robolectric, against the backend stand-in (started here):
 * the manifest's LAUNCHER activity, then every screen the app opens from it, printing each with
 * its texts; the agreement dialog is accepted like a user; the last screen is written as a PNG.
 * Not part of `mvn test` (the name matches no surefire pattern); run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dscreenshot=FILE]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Reuses a server already running in this JVM; otherwise starts one on the port from the
        // dovk.server.port system property, 8095 by default.
        if (BackendServer.current() == null) {
            BackendServer.start(Integer.getInteger("dovk.server.port", 8095));
        }
        Context app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved as a home screen would: query activities answering
        // MAIN with LAUNCHER in this package and take the first match's class name.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        // Null until the first screen is built, so the first pass has nothing to tear down.
        ActivityController<? extends Activity> screen = null;
        while (intent != null) {
            // setup() takes the activity through create, start, resume and visible, so it is laid
            // out before its texts are read.
            ActivityController<? extends Activity> next = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            // The previous screen is destroyed only after the next one is up, and only if it
            // called finish(); others are left alone.
            if (screen != null && screen.get().isFinishing()) screen.pause().stop().destroy();
            screen = next;
            Activity a = screen.get();
            // Waits up to five seconds for either a pending start or a showing popup; a timeout is
            // not checked, and the loop carries on with whatever state there is.
            settle(() -> started(a) || popup() != null);
            System.out.println("[screen] " + a.getClass().getName() + ": " + texts(a.getWindow().getDecorView()));
            // A showing popup with no pending start is taken as the dialog blocking progress; its
            // ok_tv is clicked as a user would, then the looper runs until a start appears.
            if (!started(a) && popup() != null) {
                View dialog = popup().getContentView();
                System.out.println("[dialog] " + texts(dialog));
                System.out.println("[user] taps " + ((TextView) dialog.findViewById(R.id.ok_tv)).getText());
                dialog.findViewById(R.id.ok_tv).performClick();
                settle(() -> started(a));
            }
            // getNextStartedActivity consumes the intent, unlike the peek in started(), so each
            // start is followed once; null ends the loop.
            intent = shadowOf(a).getNextStartedActivity();
            // An intent without a component is taken as a permission request; its permissions are
            // printed and the looper runs again before reading the real next screen.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("[permission] asks for " + String.join(", ", shadowOf(a).getLastRequestedPermission().requestedPermissions));
                settle(() -> started(a));
                intent = shadowOf(a).getNextStartedActivity();
            }
        }
        View root = screen.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output path comes from the screenshot system property, target/start.png by default,
        // made absolute against the working directory.
        File out = new File(System.getProperty("screenshot", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[screenshot] " + out + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        // Stops the server even when it was already running before this test began.
        BackendServer.current().stop();
    }

    /**
     * Only a popup that is still showing counts, so a dismissed dialog no longer holds up the
     * loop.
     */
    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /**
     * Peeks without consuming, so the start stays queued for getNextStartedActivity.
     */
    private static boolean started(Activity a) {
        return shadowOf(a).peekNextStartedActivity() != null;
    }

    /** Runs the main looper (server replies arrive on it) until the condition holds or 5 s pass. */
    private static boolean settle(BooleanSupplier done) throws InterruptedException {
        // Polls by wall clock every 50 ms, idling the looper each round; returns false after five
        // seconds.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    /** The visible texts on a screen, in layout order. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are dropped; texts are collected depth-first, parent before children.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
