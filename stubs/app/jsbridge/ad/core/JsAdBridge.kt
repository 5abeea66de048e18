// Stand-in for the com.vig.ads embed module's JsAdBridge (the page's window.java_obj, placing the inner ad box).
package app.jsbridge.ad.core

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.json.JSONObject
import web.jsbridge.JsBridge

@SuppressLint("JavascriptInterface", "AddJavascriptInterface")
class JsAdBridge(val webView: WebView, val adapter: EmbedAdDisplayAdapter) {
    val webBridge = JsBridge(webView)
    var jsCode: String = ""
    var height: Int = 250

    init {
        webView.addJavascriptInterface(this, "java_obj")
    }

    /** Called by the page with the placeholder's position as {"top":..,"left":..}. */
    @JavascriptInterface
    fun displayNativeAd(json: String) {
        val top = JSONObject(json).optInt("top")
        Handler(Looper.getMainLooper()).post {
            val density = webView.resources.displayMetrics.density
            val box = FrameLayout(webView.context)
            box.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (height * density).toInt())
                .apply { topMargin = (top * density).toInt() }
            webView.addView(box)
            adapter.display(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
    }
}
