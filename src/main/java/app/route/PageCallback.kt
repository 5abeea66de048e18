package app.route

import android.content.Context
import android.webkit.WebView
import common.page.PageOwner

interface PageCallback {
    fun onPageLoaded(v: WebView, url: String)
    fun setupPage(context: Context, view: PageOwner, webView: WebView)
}
