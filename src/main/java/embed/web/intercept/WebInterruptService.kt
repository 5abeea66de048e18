/*
 * Routed service that picks a page callback for a WebView task name.
 */
package embed.web.intercept

import android.content.Context
import android.webkit.WebView
import app.route.PageCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner
import support.strings.StringDecoder

@Route(path = "/pipeext/web/interrupt")
class WebInterruptService : WebViewInterruptServer {

    override fun init(context: Context) {
    }

    /**
     * Only the task equal to the decoded constant gets an EmbedJsInjector. It is built with
     * enabled false, so its script never runs on load. Any other name gets the no-op WebCallbacks.
     */
    override fun getInterruptHandler(task: String): PageCallback {
        return when (task) {
            StringDecoder.decode(byteArrayOf(), 185) -> EmbedJsInjector()
            else -> WebCallbacks()
        }
    }

    class WebCallbacks : PageCallback {

        override fun setupPage(
            context: Context,
            owner: LifecycleOwner,
            webView: WebView
        ) {
        }

        override fun onPageLoaded(view: WebView, url: String) {

        }

    }
}
