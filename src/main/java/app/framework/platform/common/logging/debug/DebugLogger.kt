package app.framework.platform.common.logging.debug

typealias DebugLogger = app.log.DebugLogger
