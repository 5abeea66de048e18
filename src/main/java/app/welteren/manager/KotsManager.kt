/*
 * Remembers the page most recently passed to attach. startKots relaunches that page's own class
 * with flags that bring an existing instance to the front instead of stacking a new one.
 */
package app.welteren.manager

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

class KotsManager private constructor() {

    companion object {
        val instance: KotsManager by lazy { KotsManager() }
    }

    /**
     * Held weakly, so a finished page can be collected. Once it is, startKots returns without
     * doing anything.
     */
    private var last: WeakReference<Activity>? = null

    fun <T> attach(activity: T) where T : Activity, T : KotsActivity {
        last = WeakReference(activity)
    }

    /** Brings the last [KotsActivity] back to the front. */
    fun startKots() {
        val activity = last?.get() ?: return
        activity.startActivity(
            Intent(activity, activity.javaClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }
}
