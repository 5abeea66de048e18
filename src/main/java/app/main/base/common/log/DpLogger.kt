/*
 * Gives this package the name DpLogger for the core DpLogger.
 */
package app.main.base.common.log

typealias DpLogger = app.logging.core.DpLogger
