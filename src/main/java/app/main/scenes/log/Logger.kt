/*
 * Makes app.events.Logger usable in this package under the name Logger, adding no new type.
 */
package app.main.scenes.log

typealias Logger = app.events.Logger
