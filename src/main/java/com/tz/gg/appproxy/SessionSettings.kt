/*
 * One shared settings object whose isEnabled flag starts false until something sets it.
 */
package com.tz.gg.appproxy

/** The proxy's session settings: whether its console logging is on. */
class SessionSettings {
    var isEnabled = false

    companion object {
        @JvmStatic
        val instance = SessionSettings()
    }
}
