// Stand-in for EasyProtector: receives the emulator check's findings.
package com.lahm.library;

public interface EmulatorCheckCallback {

    void findEmulator(String emulatorInfo);
}
