/*
 * Sends a caught throwable and its message to the default DebugLogger at error level.
 */
package app.platform.base.core.diagnostics.logging

import app.log.DebugLogger

/** Reports a caught error with its message to the app's log. */
object ErrorReporter {
    fun report(throwable: Throwable, message: String) {
        DebugLogger.getLogger().error(throwable, message)
    }
}
