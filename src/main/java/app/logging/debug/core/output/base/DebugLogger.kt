package app.logging.debug.core.output.base

typealias DebugLogger = app.log.DebugLogger
