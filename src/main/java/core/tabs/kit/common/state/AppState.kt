/*
 * The restricted flag is read from and written to AppProxy on every access, and nothing is cached
 * in this object.
 */
package core.tabs.kit.common.state

import app.proxy.startup.AppProxy

/**
 * Whether the app runs in restricted mode, where tabs marked hidden are left out:
 * the start-up proxy's start-restricted flag.
 */
object AppState {
    @JvmStatic
    var restricted: Boolean
        get() = AppProxy.isStartLrAllowed()
        set(value) {
            AppProxy.startLrAllowed = value
        }

    @JvmStatic
    fun isRestricted(): Boolean = restricted
}
