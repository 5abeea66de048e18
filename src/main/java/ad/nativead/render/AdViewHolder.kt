/*
 * Adapts an AdHost held through a SoftReference to the AdContainer interface: ad views go into the
 * host's parent, and the activity and context are looked up from the host. Every lookup passes
 * through getAdHost, so a cleared or unset viewRef makes the lookups return null and makes
 * addADView throw.
 */
package ad.nativead.render

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.ad.session.host.AdHost
import app.sdk.ad.common.AdContainer
import app.text.decode.core.StringDecoder
import guard.strings.StringCipher
import java.lang.ref.SoftReference

class AdViewHolder() : AdContainer {

    companion object {
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 3)
    }

    var viewRef: SoftReference<AdHost>? = null

    fun getAdHost(): AdHost? {
        return viewRef?.get()
    }

    override fun addADView(view: View?, type: String) {
        if (view == null) {
            throw Exception(StringCipher.decode(byteArrayOf(), 208) + type + "]")
        }
        val parent = getAdHost()?.parent ?: throw Exception(StringCipher.decode(byteArrayOf(), 49) + type + "]")
        // Removing existing children first keeps only the newest ad view in the parent.
        parent.removeAllViews()
        parent.addView(view)
    }

    override fun getActivity(): Activity? {
        // Falls back to the parent's context, unwrapping at most one ContextWrapper level.
        var activity = getAdHost()?.activity
        if (activity == null) {
            val context = getAdHost()?.parent?.context
            if (context is Activity) {
                activity = context
            } else if (context is ContextWrapper) {
                val baseContext = context.baseContext
                if (baseContext is Activity) {
                    activity = baseContext
                }
            }
        }
        return activity
    }

    fun getContext(): Context? {
        return getAdHost()?.activity ?: getAdHost()?.parent?.context
    }

}
