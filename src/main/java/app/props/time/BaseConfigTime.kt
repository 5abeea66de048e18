/*
 * A lazy singleton that reports the session's last config update time, or 0 when none is recorded.
 */
package app.props.time

import app.config.online.SessionManager

/** The time the online config was last updated. */
class BaseConfigTime private constructor() {

    fun timestamp(): Long = SessionManager.lastUpdatedSubject.value() ?: 0L

    companion object {
        val instance: BaseConfigTime by lazy { BaseConfigTime() }
    }
}
