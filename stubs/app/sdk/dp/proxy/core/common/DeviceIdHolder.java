// Stand-in for the DP content SDK's device identity, under the name its init code uses.
package app.sdk.dp.proxy.core.common;

public class DeviceIdHolder extends sdk.open.core.news.api.util.DeviceIdHolder {
    public static boolean loaded;
}
