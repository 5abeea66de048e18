/*
 * EventTracking names the same EventTracker type for tracking code.
 */
package app.analytics.report.track

typealias EventTracking = app.proxy.startup.EventTracker
