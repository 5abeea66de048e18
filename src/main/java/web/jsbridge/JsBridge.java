/*
 * Calls a JavaScript function in a WebView. It builds a javascript: URL from the function text and
 * each argument's JS rendering, logs the URL and loads it.
 */
package web.jsbridge;

import android.webkit.WebView;

import common.log.DebugLogger;
import web.jsbridge.arg.JsArg;

public class JsBridge {
    public WebView webView;

    public JsBridge(WebView webView) {
        this.webView = webView;
    }

    public void callJs(String jsFunName, JsArg... args) {
        String formatJsFun = "";
        int i = 0;
        // Arguments are joined by commas in order; two string args render as 'a','b', and no args
        // give an empty list.
        for (JsArg arg : args) {
            if (i > 0) {
                formatJsFun +=  ",";
            }
        	formatJsFun += arg.toJsString();
            i++;
        }

        // For function text f and those two args, the result is javascript:( f )('a','b'); the
        // parentheses also let an anonymous function expression be called in place.
        formatJsFun = "javascript:( "+ jsFunName +" )(" + formatJsFun + ");";

        DebugLogger.Logger logger = DebugLogger.scoped("embed");
        logger.log("jsEnv urls");
        DebugLogger.Logger urlLogger = DebugLogger.scoped("embed");
        urlLogger.log(formatJsFun);


        // WebView methods are expected to run on the thread that created the WebView.
        this.webView.loadUrl(formatJsFun);
    }
}
