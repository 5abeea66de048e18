/*
 * The activity is held weakly, so a finished one is not kept alive; callers must null-check the
 * result of get().
 */
package core.tabs.kit.ui.extra.hooks

import android.app.Activity
import java.lang.ref.WeakReference

/** Keeps the tab host activity that is currently attached. */
object ActivityHooks {
    var host: WeakReference<Activity>? = null
        private set

    fun attach(activity: Activity) {
        host = WeakReference(activity)
    }
}
