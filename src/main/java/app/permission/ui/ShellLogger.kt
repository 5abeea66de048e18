package app.permission.ui

import app.log.DebugLogger
import app.log.DebugLogger.Logger
import app.text.lookup.LookupTableManager

object ShellLogger {
    val logger: Logger = DebugLogger.create(LookupTableManager.getString(byteArrayOf(), 154))
    
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }
    
    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }
}
