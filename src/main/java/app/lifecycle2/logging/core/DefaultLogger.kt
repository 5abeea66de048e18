/*
 * Holds one logger taken from DebugLogger when this object first loads.
 */
package app.lifecycle2.logging.core

import app.log.DebugLogger

object DefaultLogger {
    @JvmField
    val logger: DebugLogger.Logger = DebugLogger.getLogger()
}
