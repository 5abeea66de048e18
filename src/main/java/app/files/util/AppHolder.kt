/*
 * Module-only alias that reaches AppContext under the name AppHolder.
 */
package app.files.util

internal typealias AppHolder = AppContext
