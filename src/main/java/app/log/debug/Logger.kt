/*
 * Gives this package the name Logger for app.events.Logger.
 */
package app.log.debug

typealias Logger = app.events.Logger
