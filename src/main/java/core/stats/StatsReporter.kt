/*
 * Names the start-up proxy's EventDispatcher for use in this package.
 */
package core.stats

typealias StatsReporter = app.proxy.startup.EventDispatcher
