/*
 * Names app.logging.core.DpLogger as DpLogger in the sdk package.
 */
package app.core.common.sdk

typealias DpLogger = app.logging.core.DpLogger
