// Stand-in for the DP content SDK's comment-page web client: a finished page is a success, a failed load an error.
package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DrawWebViewClient extends WebViewClient {
    public final WebViewListener listener;

    public DrawWebViewClient(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (listener != null) {
            listener.onPageFinished(url);
            listener.onLoadSuccess(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (listener != null) listener.onError(failingUrl, errorCode, description);
    }
}
