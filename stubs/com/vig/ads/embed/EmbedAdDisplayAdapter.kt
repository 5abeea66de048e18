// Stand-in for the com.vig.ads embed module's EmbedAdDisplayAdapter (puts ads into the boxes of a web article).
package com.vig.ads.embed

import android.view.View
import android.view.ViewGroup
import app.jsbridge.ad.core.JsAdBridge
import java.io.Closeable
import java.lang.ref.WeakReference

class EmbedAdDisplayAdapter {
    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    interface Displayer {
        fun show(adShowParentLayout: ViewGroup, closeListener: Closeable?, embedAdType: EmbedAdType)
    }

    var displayer: Displayer? = null
    var innerBox: WeakReference<ViewGroup>? = null
    var bottomBox: WeakReference<ViewGroup>? = null
    var jsAdBridge: JsAdBridge? = null

    fun display(box: ViewGroup, type: EmbedAdType) {
        if (type == EmbedAdType.INNER_EMBED) innerBox = WeakReference(box) else bottomBox = WeakReference(box)
        displayer?.show(box, Closeable {
            box.removeAllViews()
            box.visibility = View.GONE
        }, type)
    }
}
