/*
 * Callbacks sit in a copy-on-write list, so onDeviceIdReady iterates a snapshot and callbacks
 * added during the loop wait for the next call.
 */
package app.crash.device;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Runs the callbacks waiting for the device id once it is known. */
public final class DeviceIdCallbacks {
    public static final List<Runnable> callbacks = new CopyOnWriteArrayList<>();

    private DeviceIdCallbacks() {
    }

    public static void onDeviceIdReady() {
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
