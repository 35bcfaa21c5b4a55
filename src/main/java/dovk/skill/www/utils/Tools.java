package dovk.skill.www.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Toast;

import com.lzy.okgo.model.HttpParams;

import dovk.skill.www.BuildConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Tools {
    private static final String PREFS = "dovk_skill";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Every value is kept as text, so a key written as a number reads back with the text getter
     * and the other way round.
     */
    public static void setSharedPreferencesValues(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setSharedPreferencesValues(Context context, String key, int value) {
        setSharedPreferencesValues(context, key, String.valueOf(value));
    }

    /** The stored text, or "" when the key is absent. */
    public static String getSharedPreferencesValues(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /** The stored value as a number, or defValue when it is absent or no whole number. */
    public static int getSharedPreferencesValues(Context context, String key, int defValue) {
        try {
            return Integer.parseInt(getSharedPreferencesValues(context, key).trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * Puts "req_sign": the lowercase hex MD5 of the other params sorted by key as key=value pairs
     * joined by '&' (first value of each key), followed by "&key=dovk.skill.sign".
     */
    public static void getSign(HttpParams params) {
        params.urlParamsMap.remove("req_sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : new TreeMap<>(params.urlParamsMap).entrySet()) {
            text.append(entry.getKey()).append('=')
                    .append(entry.getValue().isEmpty() ? "" : entry.getValue().get(0)).append('&');
        }
        text.append("key=dovk.skill.sign");
        params.put("req_sign", md5(text.toString()));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty() || text.equals("null");
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAppVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getAppVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getChannelName(Context context) {
        return BuildConfig.FLAVOR;
    }

    /** Keeps printable ASCII, which a header value may hold, and writes any other char as \\uXXXX. */
    public static String getValidUA(String text) {
        StringBuilder valid = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= 0x20 && c < 0x7f) {
                valid.append(c);
            } else {
                valid.append(String.format("\\u%04x", (int) c));
            }
        }
        return valid.toString();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** A time span in milliseconds as hours:minutes:seconds, e.g. 71:59:59. */
    public static String date_format(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static boolean isServiceWork(String className, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
