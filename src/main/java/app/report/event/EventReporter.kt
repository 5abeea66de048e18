/*
 * Exposes the EventTracker object here under the name EventReporter.
 */
package app.report.event

typealias EventReporter = app.proxy.startup.EventTracker
