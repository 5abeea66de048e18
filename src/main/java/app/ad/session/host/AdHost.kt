/*
 * Contract for whatever hosts an ad: activity, parent view, show check, binding and closing.
 */
package app.ad.session.host

import android.app.Activity
import android.view.ViewGroup

public interface AdHost {
    public val activity: Activity?

    public val parent: ViewGroup?

    public fun close()
    public fun canShow(ctx: Any): Boolean
    public fun bindAd(ad: Any)
}
