package dovk.skill.www.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.ylx.a.library.YAMainActivity;

import dovk.skill.www.ISkillImpl;

public class AppContext extends Application {
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        YAMainActivity.setSkill(new ISkillImpl());
    }

    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * WeChat's SDK is not part of this build, so there is nothing to register the app id with.
     */
    public static void registToWX(String appId) {
    }
}
