/*
 * Re-exports app.logging.core.DpLogger so tab code can use it unqualified.
 */
package app.tabs.logging

typealias DpLogger = app.logging.core.DpLogger
