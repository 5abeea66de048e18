package app.core.base.framework.debug.log

typealias DebugLogger = app.log.DebugLogger
