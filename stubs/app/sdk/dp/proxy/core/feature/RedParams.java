// Stand-in for the DP content SDK's red-packet module check: present when its bridge class is bundled (it is not here); no empower.
package app.sdk.dp.proxy.core.feature;

public final class RedParams {
    public static boolean hasRedParams() {
        try {
            Class.forName("com.bytedance.sdk.dp.DPRedBridge");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean hasEmpower() {
        return false;
    }
}
