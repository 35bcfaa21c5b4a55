package dovk.skill.www.utils;

import android.os.SystemClock;

/**
 * Tells a second click on the same button within a short time from a fresh one.
 */
public class ButtonUtils {
    private static final long INTERVAL = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick(int buttonId) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = buttonId == lastButtonId && now - lastClickTime < INTERVAL;
        lastButtonId = buttonId;
        lastClickTime = now;
        return fast;
    }
}
