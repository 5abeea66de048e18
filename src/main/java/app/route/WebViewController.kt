/*
 * Holds the observable state of one WebView screen (load progress, page-load outcome and the URL
 * to show) in listener registries, and wires a WebView so its clients publish into them.
 * setupWebView sets the settings, picks one of two URL-filtering clients and installs a chrome
 * client that reports progress and starts the system file chooser. setUrl must publish a URL
 * before reloadUrl can load anything. fileCallback and fileChooserRequestCode keep a file chooser
 * request open until its activity result comes back.
 */
package app.route

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.base.arch.core.common.di.AppComponentHolder
import app.compress.result.CompressResult
import app.strings.cipher.impl.core.StringDecoder
import app.strings.concat.impl.StringAppender
import app.deeplink2.DeepLinkHandler
import app.util.android.content.context.ext.findActivity
import common.strings.TextDecoder
import common.viewmodel.BaseViewModel
import common.viewmodel.ListenerRegistry
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer

class WebViewController : BaseViewModel() {

    /**
     * Starts as an error result, then gets ProgressResult values during a load and
     * SuccessResult(100) when the page completes.
     */
    val progress = ListenerRegistry<CompressResult<Int>>(CompressResult.ErrorResult(StringDecoder.decode(byteArrayOf(), 52), null))
    val pageLoaded = ListenerRegistry<CompressResult<Boolean>>(CompressResult.SuccessResult(true))
    /**
     * Starts as an error result, so reloadUrl loads nothing until setUrl has published a success.
     */
    val url = ListenerRegistry<CompressResult<String>>(CompressResult.ErrorResult(StringDecoder.decode(byteArrayOf(), 61), null))


    fun setUrl(newUrl: String) {
        url.publish(CompressResult.SuccessResult(newUrl))
    }

    /**
     * Replaced on every file chooser request, so only the most recent pending request is kept.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Passed to startActivityForResult so the chooser's result can be matched to this request.
     */
    val fileChooserRequestCode = 0x9001
    // Schemes the WebView loads itself; links with any other scheme are intercepted
    val allowedSchemes = listOf<String>()

    fun reloadUrl(view: WebView) {
        // Clears the error flag only on API 26 and up, and only when the installed client is a
        // BaseWebViewClient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            (view.webViewClient as? BaseWebViewClient?)?.hasError = 0
        // Returns early, without loading, when the current URL value is not a SuccessResult.
        view.loadUrl((this.url.current() as? CompressResult.SuccessResult)?.data ?: return)
    }

    /** Steps back in the page's history; false when there is none left. */
    fun goBack(view: WebView): Boolean {
        if (!view.canGoBack()) return false
        view.goBack()
        return true
    }

    /** Steps back in the page's history, or runs [onExit] when there is none left. */
    fun backPressed(view: WebView, onExit: () -> Unit) {
        if (!goBack(view)) onExit()
    }

    /**
     * Replaces the WebView's client, chrome client and download listener on each call, so call it
     * once per WebView.
     */
    fun setupWebView(webView: WebView, url: String?, pageCallback: PageCallback?, useFilter: Boolean) {
        webView.settings.blockNetworkImage = false
        with(webView.settings) {
            javaScriptEnabled         = true
            domStorageEnabled         = true
            // Every load skips the cache and goes to the network.
            cacheMode                 = WebSettings.LOAD_NO_CACHE
            mixedContentMode          = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webView.webViewClient = if (useFilter) FilteredWebViewClient(pageCallback) else SchemeWebViewClient(pageCallback)
        webView.setDownloadListener(DownloadHandler())
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the url argument of this method, not the url registry, is run as
                // JavaScript if it is non-empty. It is used as is when it starts with the decoded
                // prefix; otherwise a decoded prefix is put before it. BitmapHelper receives the
                // script's result.
                if (newProgress == 100) {
                    this@WebViewController.progress.publish(CompressResult.SuccessResult(100))
                    url?.takeIf { it.isNotEmpty() }?.let {
                        webView.evaluateJavascript(if (it.startsWith(TextDecoder.decode(byteArrayOf(), 228))) it else StringAppender.appendDecoded(byteArrayOf(), 225, StringBuilder(), it), BitmapHelper(this@WebViewController))
                    }
                } else {
                    // Any value below 100, such as 40, is published as ProgressResult(40).
                    this@WebViewController.progress.publish(CompressResult.ProgressResult(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(view: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                fileCallback = filePathCallback
                val intent = Intent(TextDecoder.decode(byteArrayOf(), 167)).apply {
                    addCategory(TextDecoder.decode(byteArrayOf(), 217))
                    type = TextDecoder.decode(byteArrayOf(), 149)
                }
                val activity = view!!.context!!.findActivity()!!
                val chooserMsg = TextDecoder.decode(byteArrayOf(), 222)
                try {
                    activity.startActivityForResult(Intent.createChooser(intent, chooserMsg), fileChooserRequestCode)
                } catch (e: Exception) {
                    Toast.makeText(AppComponentHolder.baseAppComponent.context, TextDecoder.decode(byteArrayOf(), 165), Toast.LENGTH_SHORT).show()
                }
                // Returning true tells the WebView that fileCallback will be answered later.
                return true
            }
        }
    }

    inner class SchemeWebViewClient(pageCallback: PageCallback?): BaseWebViewClient(pageCallback) {
        override fun reportPageFinished(view: WebView?, url: String?, error: Boolean) {
            if (error) {
                // A load that ends with an error publishes an error result whose second value is
                // true.
                pageLoaded.publish(CompressResult.ErrorResult(TextDecoder.decode(byteArrayOf(), 214), true))
            } else {
                pageLoaded.publish(CompressResult.SuccessResult(true))
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null view or URL blocks the load.
            if (view == null || url == null) return true
            val uri = Uri.parse(url)
            return uri.scheme?.lowercase(Locale.getDefault())?.let {
                !allowedSchemes.contains(it)
            } ?: false
        }
    }
    inner class FilteredWebViewClient(pageCallback: PageCallback?): BaseWebViewClient(pageCallback) {

        val acceptor = UrlAcceptor()
        val filter   = DeepLinkHandler(acceptor)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // Cleared before each check so an acceptance from an earlier URL cannot carry over.
            acceptor.accepted = false
            
            // Only URLs the link handler reports back as web URIs go on to the default handling
            return if (filter.openUrl(url) != 0) {
                // Default handling happens only when openUrl returns nonzero and the acceptor has
                // marked the URI as a web URI; in every other case the load is blocked.
                if (acceptor.accepted) {
                    super.shouldOverrideUrlLoading(view, url)
                } else {
                    true
                }
            } else {
                true
            }
        }

        /**
         * Given to the DeepLinkHandler when the client is built; each Uri it receives overwrites
         * accepted with that Uri's isWebUri result.
         */
        inner class UrlAcceptor : Consumer<Uri> {

            var accepted = false

            override fun accept(item: Uri) {
                accepted = filter.isWebUri(item)
            }
        }
    }

}
