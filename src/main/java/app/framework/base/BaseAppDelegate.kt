/*
 * Start-up steps the app must supply, setup and loadAppInfo. The base-context and terminate hooks
 * are optional and do nothing by default.
 */
package app.framework.base

import android.app.Application
import android.content.Context

/** The part of the Application's start-up that the app supplies; the Application calls it. */
abstract class BaseAppDelegate(val application: Application) {
    abstract fun setup()

    abstract fun loadAppInfo()

    open fun attachBaseContext(base: Context?) {}

    open fun onTerminate() {}
}
