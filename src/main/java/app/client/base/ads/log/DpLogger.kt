/*
 * DpLogger here refers to app.logging.core.DpLogger.
 */
package app.client.base.ads.log

typealias DpLogger = app.logging.core.DpLogger
