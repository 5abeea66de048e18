/*
 * Turns WebView navigation callbacks into AdWebState updates and logs each step. A start sets
 * loading and page-ok, a finish clears loading and publishes the title, and a main-frame error
 * clears page-ok. URL overrides either record the URL and let the WebView load it, or send it to
 * an outside activity.
 */
package app.news.ad.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.client.base.ads.log.DpLogger
import app.files.util.AppContext
import app.core.security.strings.codec.StringCodec
import lib.text.TextDecoder

class AdWebViewClient(val state: AdWebState) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        DpLogger.i(StringCodec.decode(byteArrayOf(), 48), TextDecoder.decode(byteArrayOf(), 86))
        state.loadingValue.value = true
        // Resetting this at every start clears a failure left by an earlier page.
        state.pageOkValue.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        DpLogger.i(TextDecoder.decode(byteArrayOf(), 90), TextDecoder.decode(byteArrayOf(), 178))
        state.loadingValue.value = false
        if (view != null) {
            state.titleValue.value = view.title
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // WebResourceError and its code and description need API 23, so older versions skip this
        // log.
        if (Build.VERSION.SDK_INT >= 23) {
            DpLogger.i(TextDecoder.decode(byteArrayOf(), 142), TextDecoder.decode(byteArrayOf(), 34) + error?.errorCode + ' ' + error?.description)
        }
        // Subresource errors such as a failed image leave the page marked as loaded.
        if (request != null && request.isForMainFrame) {
            state.pageOkValue.value = false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        DpLogger.i(StringCodec.decode(byteArrayOf(), 135), StringCodec.decode(byteArrayOf(), 189) + url)
        if (view == null || url == null) {
            return super.shouldOverrideUrlLoading(view, url)
        }
        // URLs without one of the two expected prefixes are handed to another app
        if (!url.startsWith(TextDecoder.decode(byteArrayOf(), 22)) && !url.startsWith(TextDecoder.decode(byteArrayOf(), 50))) {
            try {
                val intent = Intent(TextDecoder.decode(byteArrayOf(), 57), Uri.parse(url))
                // The application context has no activity task, so NEW_TASK is required to start
                // an activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContext.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning true stops the WebView from loading the URL, even when starting the
            // activity threw.
            return true
        }
        state.currentUrl = url
        return super.shouldOverrideUrlLoading(view, url)
    }
}
