/*
 * Hands share actions the logger that LogUtils holds.
 */
package app.main.module.analytics.events

import app.download.cache.LogUtils
import app.log.DebugLogger

/** The logger the share actions report their events through. */
object AppEvents {
    @JvmStatic
    fun getLogger(): DebugLogger.Logger = LogUtils.logger
}
