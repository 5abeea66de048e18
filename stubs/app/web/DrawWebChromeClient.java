// Stand-in for the DP content SDK's comment-page chrome client: holds the listener, nothing more.
package app.web;

import android.webkit.WebChromeClient;

public class DrawWebChromeClient extends WebChromeClient {
    public final WebViewListener listener;

    public DrawWebChromeClient(WebViewListener listener) {
        this.listener = listener;
    }
}
