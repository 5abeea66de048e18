/*
 * Exposes EventTracker as EventReporter in the analytics event package.
 */
package app.analytics.event.core

typealias EventReporter = app.proxy.startup.EventTracker
