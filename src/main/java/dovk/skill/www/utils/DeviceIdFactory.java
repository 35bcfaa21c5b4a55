package dovk.skill.www.utils;

import android.content.Context;

import java.util.UUID;

/**
 * A random UUID made on first use and kept in shared preferences, so it stays the same for this
 * install.
 */
public class DeviceIdFactory {
    private static final String KEY = "device_uuid";
    private static DeviceIdFactory instance;
    private final String uuid;

    private DeviceIdFactory(Context context) {
        String stored = Tools.getSharedPreferencesValues(context, KEY);
        if (Tools.isEmpty(stored)) {
            stored = UUID.randomUUID().toString();
            Tools.setSharedPreferencesValues(context, KEY, stored);
        }
        uuid = stored;
    }

    public static synchronized DeviceIdFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdFactory(context.getApplicationContext());
        }
        return instance;
    }

    public String getDeviceUuid() {
        return uuid;
    }
}
