/*
 * Each read of logger asks DebugLogger for a logger afresh.
 */
package app.ads.tabs

import app.ads.support.logging.DebugLogger

/** The logger the feed's timing messages go to. */
object ElapsedLog {
    val logger get() = DebugLogger.getLogger()
}
