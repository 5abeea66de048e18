// Stand-in for the DP content SDK's web-view teardown: the page is blanked, then the view destroyed.
package app.report;

import android.content.Context;
import android.webkit.WebView;

public class ReportHelper {
    public static void clearWebView(Context context, WebView webView) {
        if (webView != null) webView.loadUrl("about:blank");
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) webView.destroy();
    }
}
