/*
 * Names app.proxy.startup.EventTracker as EventReporter for code in app.config.
 */
package app.config

typealias EventReporter = app.proxy.startup.EventTracker
