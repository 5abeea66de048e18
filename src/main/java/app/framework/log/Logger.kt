/*
 * Gives this package app.events.Logger under the same simple name; it adds no behavior.
 */
package app.framework.log

typealias Logger = app.events.Logger
