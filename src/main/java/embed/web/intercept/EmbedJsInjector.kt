/*
 * Wires an embedded-ad adapter into a WebView page and, once the page has loaded, runs a script
 * that finds or creates an ad slot. setupPage must run first: it builds the displayer and adapter,
 * creates the JS bridge holding the script and stores it in jsBridge. onPageLoaded then calls that
 * script with the bridge height, but only when enabled is true.
 */
package embed.web.intercept

import android.content.Context
import android.webkit.WebView
import app.jsbridge.ad.core.JsAdBridge
import web.jsbridge.arg.JsStringArg
import app.kit.core.common.log.vlog.VLog
import app.route.PageCallback
import com.vig.ads.embed.EmbedAdDisplayAdapter
import androidx.lifecycle.LifecycleOwner

/**
 * enabled defaults to false, so an instance built without arguments never runs the script.
 */
internal class EmbedJsInjector(val enabled: Boolean = false) : PageCallback {

    var jsBridge: JsAdBridge? = null

    override fun setupPage(
        pageContext: Context,
        owner: LifecycleOwner,
        webView: WebView
    ) {
        // 为webview注册广告回调
        val displayer = EmbedAdDisplayer()

        val embedAdDisplay = EmbedAdDisplayAdapter()
        embedAdDisplay.displayer = displayer
        // Boxes that are already available at setup are displayed at once, each with its matching
        // embed type.
        embedAdDisplay.innerBox?.get()?.let { box ->
            embedAdDisplay.display(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        embedAdDisplay.bottomBox?.get()?.let { box ->
            embedAdDisplay.display(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }

        val jsAdBridge = JsAdBridge(webView, embedAdDisplay)
        // The script takes the slot height in pixels. If an element with id adph-ads exists, it
        // only reports that element's page position. Otherwise it inserts a full-width div of that
        // height before the first article element and reports the div's position. With no article
        // on the page it does nothing. getPoint sums offsetTop and offsetLeft up the offsetParent
        // chain, so offsets of 100 and 40 give a top of 140.
        jsAdBridge.jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
        embedAdDisplay.jsAdBridge = jsAdBridge
        this.jsBridge = jsAdBridge
    }

    override fun onPageLoaded(view: WebView, url: String) {
        if (enabled) {
            jsBridge?.let {
                VLog.scoped("embed").debug("on embed page finished. wall call js")
                VLog.scoped("embed").debug("call js on: $url")
                // The height is sent as a string and becomes containerHeight in the script.
                it.webBridge.callJs(
                    it.jsCode,
                    JsStringArg(it.height.toString())
                )
            }
        }
    }

}
