/*
 * The same EventTracker alias as the event package's, here for report code.
 */
package app.analytics.report.core

typealias EventReporter = app.proxy.startup.EventTracker
