// Stand-in for the DP content SDK's chrome client: holds the page's load listener, nothing more.
package app.sdk.content.core.ui.web;

import android.webkit.WebChromeClient;

public class LoadWebChromeClient extends WebChromeClient {
    public final WebLoadListener listener;

    public LoadWebChromeClient(WebLoadListener listener) {
        this.listener = listener;
    }
}
