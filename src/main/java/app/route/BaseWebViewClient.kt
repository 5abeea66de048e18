/*
 * Tracks whether the main page load failed and reports that flag when the page finishes loading.
 * Both error callbacks set hasError to 1, and both URL-override callbacks reset it to 0.
 * onPageFinished passes hasError != 0 to reportPageFinished and then notifies the listener.
 * Subclasses override reportPageFinished to act on the result.
 */
package app.route

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
    @JvmField var listener: PageCallback?
) : WebViewClient() {
    // 1 after a load error, reset to 0 when a new URL starts loading
    @JvmField
    var hasError = 0
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            reportPageFinished(view, url, hasError != 0)
            listener?.onPageLoaded(view, url)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, req: WebResourceRequest?): Boolean {
        hasError = 0
        return super.shouldOverrideUrlLoading(view, req)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Only main-frame failures mark the page as failed, so a failing image or script leaves
        // hasError unchanged.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view,
                error.errorCode,
                error.description.toString(),
                request.url.toString()
            )
            hasError = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = 0
        // A null view or URL returns true, which cancels the navigation instead of passing it to
        // the default handling.
        return if (view == null || url == null) true else super.shouldOverrideUrlLoading(
            view,
            url
        )
    }

    open fun reportPageFinished(view: WebView?, url: String?, e: Boolean) {}
}
