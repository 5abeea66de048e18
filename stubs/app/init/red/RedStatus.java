// Stand-in for the DP content SDK's red-packet bridge state: available when the bridge class is present.
package app.init.red;

public final class RedStatus {
    public static boolean initialized;

    public static boolean isAvailable() {
        try {
            Class.forName("com.bytedance.sdk.dp.DPRedBridge");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isInited() {
        return initialized;
    }
}
