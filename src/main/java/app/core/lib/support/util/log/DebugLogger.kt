package app.core.lib.support.util.log

typealias DebugLogger = app.log.DebugLogger
