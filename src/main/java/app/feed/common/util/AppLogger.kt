/*
 * Lets feed utilities use DpLogger under the name AppLogger.
 */
package app.feed.common.util

typealias AppLogger = app.logging.core.DpLogger
