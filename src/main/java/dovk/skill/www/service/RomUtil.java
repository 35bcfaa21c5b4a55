package dovk.skill.www.service;

import android.os.Build;

/**
 * Names the phone's ROM by its maker, as reported by the system build.
 */
public class RomUtil {

    public static String getName() {
        return Build.MANUFACTURER;
    }
}
