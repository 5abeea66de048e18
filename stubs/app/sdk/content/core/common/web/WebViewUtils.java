// Stand-in for the DP content SDK's web-view teardown under the reply page's names (the one in app.report).
package app.sdk.content.core.common.web;

import android.content.Context;
import android.webkit.WebView;

import app.report.ReportHelper;

public class WebViewUtils {
    public static void clear(Context context, WebView webView) {
        ReportHelper.clearWebView(context, webView);
    }

    public static void destroy(WebView webView) {
        ReportHelper.destroyWebView(webView);
    }
}
