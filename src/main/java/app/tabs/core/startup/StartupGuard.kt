/*
 * StartupGuard names app.proxy.startup.AppProxy; no behavior is added here.
 */
package app.tabs.core.startup

typealias StartupGuard = app.proxy.startup.AppProxy
