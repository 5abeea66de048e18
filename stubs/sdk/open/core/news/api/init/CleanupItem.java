// Stand-in for the DP content SDK's clock: the current wall-clock time in milliseconds.
package sdk.open.core.news.api.init;

public class CleanupItem {
    public static final CleanupItem DEFAULT = new CleanupItem();

    public long total() {
        return System.currentTimeMillis();
    }
}
