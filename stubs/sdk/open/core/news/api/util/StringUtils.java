// Stand-in for the DP content SDK's app facts: the host app's version name.
package sdk.open.core.news.api.util;

public final class StringUtils {
    public static String getClientVersion() {
        try {
            return AppContext.context.getPackageManager()
                    .getPackageInfo(AppContext.context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            return "";
        }
    }
}
