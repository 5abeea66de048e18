/*
 * Logger in this package is app.events.Logger.
 */
package app.common.base.kit.log

typealias Logger = app.events.Logger
