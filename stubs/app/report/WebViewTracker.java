// Stand-in for the DP content SDK's web-view visibility and click tracker: its reports go nowhere.
package app.report;

import android.app.Activity;
import android.webkit.WebView;

public class WebViewTracker {
    public boolean reportVisible = true;
    public boolean reportClick = true;

    public WebViewTracker(Activity activity) {
    }

    public void track(WebView webView) {
    }
}
