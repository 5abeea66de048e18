/*
 * Another name for app.logging.core.DpLogger in this package.
 */
package app.ad.api.logger

typealias DpLogger = app.logging.core.DpLogger
