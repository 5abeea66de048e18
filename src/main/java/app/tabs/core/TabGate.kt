/*
 * TabGate is only another name for the EventThrottle in app.proxy.startup.
 */
package app.tabs.core

typealias TabGate = app.proxy.startup.EventThrottle
