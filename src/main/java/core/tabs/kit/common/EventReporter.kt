/*
 * Names the start-up proxy's EventTracker for the tabs code here.
 */
package core.tabs.kit.common

typealias EventReporter = app.proxy.startup.EventTracker
