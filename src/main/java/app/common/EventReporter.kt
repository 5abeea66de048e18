/*
 * EventReporter refers to EventTracker from app.proxy.startup.
 */
package app.common

typealias EventReporter = app.proxy.startup.EventTracker
