/*
 * EventReporter names the startup EventTracker for the stat code in this package.
 */
package app.biz.main.stat

typealias EventReporter = app.proxy.startup.EventTracker
