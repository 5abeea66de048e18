/*
 * Static holders shared by the crash reporter: a replaceable settings registry, one device-state
 * object whose id other threads read, and a Current object that asks AppProxy for the config key
 * on every call.
 */
package app.crash;

import app.proxy.startup.AppProxy;

/** Process-wide crash reporting state: the settings, the device state and the current config key. */
public final class CrashGlobals {
    public static CrashProviderRegistry settings = new CrashProviderRegistry();

    private static final DeviceState DEVICE_STATE = new DeviceState();
    private static final Current CURRENT = new Current();

    private CrashGlobals() {
    }

    public static DeviceState deviceState() {
        return DEVICE_STATE;
    }

    public static Current current() {
        return CURRENT;
    }

    /** What the reports know about the device. */
    public static final class DeviceState {
        /**
         * volatile, so an id written on one thread is seen by the others without locking.
         */
        public volatile String deviceId;
    }

    /** The reporting context of this process. */
    public static final class Current {
        /** The key the crash configs are stored under: the app id. */
        public String getConfigKey() {
            return AppProxy.INSTANCE.getAppId();
        }
    }
}
