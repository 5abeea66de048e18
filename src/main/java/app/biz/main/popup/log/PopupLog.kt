/*
 * Each call fetches a logger from DebugLogger by its tag, which keeps ad output and cache output
 * apart.
 */
package app.biz.main.popup.log

import app.log.DebugLogger

/** Loggers of the popup scenes: their ads and their scene cache. */
object PopupLog {
    fun ad(): DebugLogger.Logger = DebugLogger.getLogger("PopupAd")

    fun cache(): DebugLogger.Logger = DebugLogger.getLogger("PopupCache")
}
