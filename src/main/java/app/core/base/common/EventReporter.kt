/*
 * Names app.proxy.startup.EventTracker as EventReporter in app.core.base.common.
 */
package app.core.base.common

typealias EventReporter = app.proxy.startup.EventTracker
