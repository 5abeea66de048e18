/*
 * Holds the ad page's observable state: the web clients write title, loading, progress and
 * page-success values plus the last in-WebView URL, and listeners register on each registry.
 */
package app.news.ad.web

import android.webkit.WebView
import app.client.base.viewmodel.BaseViewModel
import lib.event.ListenerRegistry

class AdWebState : BaseViewModel() {
    companion object {
        const val DEFAULT_CODE = 0
    }
    @JvmField var currentUrl: String? = null
    val titleValue = ListenerRegistry<String>()
    val loadingValue = ListenerRegistry<Boolean>()
    val progressValue = ListenerRegistry<Int>()
    val pageOkValue = ListenerRegistry<Boolean>()
    fun loadPage(wv: WebView, targetUrl: String) {
        wv.loadUrl(targetUrl)
    }
}
