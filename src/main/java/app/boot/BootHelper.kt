/*
 * attach records both values; @Volatile makes them visible to other threads, and both stay null
 * until attach runs.
 */
package app.boot

import android.app.Application
import android.content.Context

/** Holds the application and its base context from attachBaseContext on, before onCreate runs. */
object BootHelper {
    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var baseContext: Context? = null
        private set

    @JvmStatic
    fun attach(app: Application, base: Context) {
        application = app
        baseContext = base
    }
}
