/*
 * Hosts an ad in an activity, using the activity's content view as the parent only when it is a
 * ViewGroup; closing does nothing here.
 */
package app.ad.sdk.core.session.container

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.session.host.AdHost

class ActivityContainer(override val activity: Activity) : AdHost {
    override val parent: ViewGroup? get() {
        val root = activity.findViewById<View>(android.R.id.content)
        return if (root is ViewGroup) root else null
    }

    override fun close() {
        // Nothing to do for an activity host.
    }

    @JvmField
    var boundAd: Any? = null

    /**
     * Equality check, so this is false until bindAd receives this same ad.
     */
    override fun canShow(ad: Any): Boolean = boundAd == ad

    override fun bindAd(ad: Any) {
        boundAd = ad
    }
}
