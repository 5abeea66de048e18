package app.common.lib.core.util.log.tagged

typealias Logger = app.log.DebugLogger.Logger
