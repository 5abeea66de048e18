/*
 * Lets base SDK code name the core DpLogger from its own package.
 */
package app.sdk.base.log.impl

typealias DpLogger = app.logging.core.DpLogger
