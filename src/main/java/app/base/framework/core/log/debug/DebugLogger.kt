package app.base.framework.core.log.debug

typealias DebugLogger = app.log.DebugLogger
