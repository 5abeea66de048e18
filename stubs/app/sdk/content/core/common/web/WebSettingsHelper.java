// Stand-in for the DP content SDK's web settings: JavaScript on, cache and zoom as set.
package app.sdk.content.core.common.web;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebSettingsHelper {
    public boolean enableCache = true;
    public boolean enableZoom = true;

    public WebSettingsHelper(Activity activity) {
    }

    public void apply(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(enableCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(enableZoom);
        settings.setBuiltInZoomControls(enableZoom);
    }
}
