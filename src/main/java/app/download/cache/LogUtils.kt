/*
 * Provides a fixed log tag, computed once, and hands back a logger for that tag on each access or
 * getInstance call.
 */
package app.download.cache

import app.log.DebugLogger as AppLog2

object LogUtils {

    @JvmField
    val TAG = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 106)

    @JvmStatic
    val logger: AppLog2.Logger
        get() = AppLog2.tag(TAG)

    /** The event channel the pages report through. */
    @JvmField
    val NONE = app.proxy.startup.EventTracker

    @JvmStatic
    fun getInstance(): AppLog2.Logger = logger
}
