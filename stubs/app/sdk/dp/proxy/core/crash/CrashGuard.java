// Stand-in for the DP content SDK's crash guard singleton.
package app.sdk.dp.proxy.core.crash;

public final class CrashGuard {
    private static final CrashGuard INSTANCE = new CrashGuard();

    public static CrashGuard getInstance() {
        return INSTANCE;
    }
}
