// Stand-in for EasyProtector's emulator check: it performs no device probing and always answers "not an emulator" (false) without calling the callback.
package com.lahm.library;

import android.content.Context;

public class EasyProtectorLib {

    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        return false;
    }
}
