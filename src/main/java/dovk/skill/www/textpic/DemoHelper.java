package dovk.skill.www.textpic;

import android.content.Context;
import android.provider.Settings;

/**
 * Gets the device's id for the IMEI field and hands it to the updater. The OAID SDK is not
 * here, so the id is the system's ANDROID_ID.
 */
public class DemoHelper {
    private final AppIdsUpdater appIdsUpdater;

    public DemoHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) {
            appIdsUpdater.OnIdsAvalid(id);
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }
}
