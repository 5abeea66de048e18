/*
 * Lets report code refer to EventTracker under the name EventReporter.
 */
package app.stats.report

typealias EventReporter = app.proxy.startup.EventTracker
