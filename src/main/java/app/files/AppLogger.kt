/*
 * Lets files code log through DpLogger under the name AppLogger.
 */
package app.files

typealias AppLogger = app.logging.core.DpLogger
