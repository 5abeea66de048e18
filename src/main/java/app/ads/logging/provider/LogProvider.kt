package app.ads.logging.provider

/**
 * LogProvider is another name for app.log.DebugLogger.
 */
typealias LogProvider = app.log.DebugLogger
