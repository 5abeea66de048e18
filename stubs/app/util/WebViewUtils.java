// Stand-in for the DP content SDK's web-view helpers: a key naming a web view in reports.
package app.util;

import android.webkit.WebView;

public class WebViewUtils {
    public static String getWebViewKey(WebView webView) {
        return webView == null ? "" : String.valueOf(System.identityHashCode(webView));
    }
}
