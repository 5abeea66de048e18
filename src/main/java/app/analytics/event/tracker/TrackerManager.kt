/*
 * TrackerManager is this package's name for EventDispatcher, with no added behaviour.
 */
package app.analytics.event.tracker

typealias TrackerManager = app.proxy.startup.EventDispatcher
