/*
 * Lets this package use the shared UI DisplayUtils under the same name.
 */
package app.gift.util

typealias DisplayUtils = app.ui.util.DisplayUtils
