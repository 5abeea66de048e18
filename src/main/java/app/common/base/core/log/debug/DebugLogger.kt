package app.common.base.core.log.debug

typealias DebugLogger = app.log.DebugLogger
