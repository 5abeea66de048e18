/*
 * ListenerRegistry aliases the time ListenerRegistry under app.proxy.startup.core.
 */
package app.timing

typealias ListenerRegistry = app.proxy.startup.core.time.ListenerRegistry
