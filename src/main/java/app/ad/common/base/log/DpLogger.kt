/*
 * Another name for app.logging.core.DpLogger in this package.
 */
package app.ad.common.base.log

typealias DpLogger = app.logging.core.DpLogger
