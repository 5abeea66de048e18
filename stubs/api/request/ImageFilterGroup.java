// Stand-in for the DP content SDK's request helper: the content host (a setting, empty unless set), error texts, feed error reports.
package api.request;

import java.util.Map;

import sdk.open.core.news.api.feed.AdListener;
import sdk.open.core.news.api.util.LogUtils;

public final class ImageFilterGroup {
    public static String host = "";

    public static String getHost() {
        return host;
    }

    public static String errorMessage(int code) {
        return "error " + code;
    }

    public static void prepare(AdListener listener, Map<String, Object> extras) {
    }

    public static void notifyError(AdListener listener, long duration, Object request, int code, String message,
                                   Object response, Map<String, Object> extras) {
        LogUtils.log("ApiClient", "feed error: " + code + ", " + message, null);
    }
}
