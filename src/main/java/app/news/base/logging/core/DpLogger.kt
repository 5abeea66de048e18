/*
 * Gives app.logging.core.DpLogger a name in this logging package.
 */
package app.news.base.logging.core

typealias DpLogger = app.logging.core.DpLogger
