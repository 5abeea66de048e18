/*
 * Lets this logger package name the core DpLogger class directly.
 */
package app.sdk.logging.core.logger

typealias DpLogger = app.logging.core.DpLogger
