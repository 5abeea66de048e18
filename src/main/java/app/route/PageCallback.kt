/*
 * Host hooks: onPageLoaded runs after a finished load, and setupPage prepares a WebView.
 */
package app.route

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface PageCallback {
    fun onPageLoaded(v: WebView, url: String)
    fun setupPage(context: Context, view: LifecycleOwner, webView: WebView)
}
