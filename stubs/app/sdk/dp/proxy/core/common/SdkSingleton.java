// Stand-in for the DP content SDK's process-wide network singleton.
package app.sdk.dp.proxy.core.common;

public final class SdkSingleton {
    public static volatile SdkSingleton instance;
}
