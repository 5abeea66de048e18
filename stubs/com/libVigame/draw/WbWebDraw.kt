// Stands in for the libVigame web-draw SDK (com.libVigame.draw.WbWebDraw): hosts the H5 page in a web view container.
package com.libVigame.draw

import android.app.Activity
import android.webkit.WebView
import android.widget.FrameLayout
import app.web.view.draw.R

class WbWebDraw(private val activity: Activity) {

    /** The page's callbacks to the app. */
    interface o0oOOoOO {
        fun ooOoOO00()
        fun oO000oo0(url: String?, params: MutableMap<String?, String?>?)
        fun o0oOOoOO(url: String?)
        fun oooOO0o(content: String?)
        fun oOOOoOOO(url: String?): Boolean
        fun O0OoO0o(path: String?, flag: Int, height: Int, visibility: Int, maxWidth: Int)
    }

    var listener: o0oOOoOO? = null
        private set

    /** The last ad result handed back to the page: type, result code, ad id. */
    var lastAdResult: Triple<String, Int, String>? = null
        private set

    fun openWebDraw(activity: Activity, flag: Boolean, listener: o0oOOoOO) {
        this.listener = listener
        val container = FrameLayout(activity)
        container.id = R.id.webViewContainer
        container.addView(WebView(activity))
        activity.setContentView(container)
    }

    fun returnAdResult(type: String, result: Int, adId: String) {
        lastAdResult = Triple(type, result, adId)
    }
}
