/*
 * Lets app.stats code refer to EventTracker under the name EventReporter.
 */
package app.stats

typealias EventReporter = app.proxy.startup.EventTracker
