// Stand-in for the DP content SDK's TNC debug switch.
package app.sdk.dp.proxy.core.env;

public final class DebugFlags {
    public static boolean debug;
}
