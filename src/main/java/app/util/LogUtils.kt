package app.util

import app.log.DebugLogger

object LogUtils {
    val logger: DebugLogger.Logger
        get() = DebugLogger.getLogger()
}
