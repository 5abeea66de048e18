// Stand-in for the DP content SDK's JS bridge of its web pages: the page calls "ToutiaoJSBridge.call(json)" with
// {func, params, __callback_id}; answers go back through the page's ToutiaoJSBridge._handleMessageFromToutiao.
package app.js;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public class JsBridge {
    public final WebView webView;
    public JsBridgeListener listener;

    public JsBridge(WebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, "ToutiaoJSBridge");
    }

    @JavascriptInterface
    public void call(String json) {
        try {
            JSONObject object = new JSONObject(json);
            JsMessage message = new JsMessage();
            message.params = object.optJSONObject("params");
            message.callbackId = object.optString("__callback_id", null);
            String func = object.optString("func");
            webView.post(() -> {
                if (listener != null) listener.onCall(func, message);
            });
        } catch (Throwable ignored) {
        }
    }

    public void sendCallback(String response) {
        webView.post(() -> webView.evaluateJavascript(
                "javascript:ToutiaoJSBridge._handleMessageFromToutiao(" + response + ")", null));
    }

    public void release() {
        listener = null;
        webView.removeJavascriptInterface("ToutiaoJSBridge");
    }
}
