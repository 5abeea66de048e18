// Stand-in for the DP content SDK's web client: reports a finished page and a failed main load.
package app.sdk.content.core.ui.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LoadWebViewClient extends WebViewClient {
    public final WebLoadListener listener;

    public LoadWebViewClient(WebLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (listener != null) listener.onLoadFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (listener != null) listener.onLoadError(failingUrl, errorCode, description);
    }
}
