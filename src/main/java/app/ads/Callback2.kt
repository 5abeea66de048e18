/*
 * Callback2 here is the startup proxy's Callback2 under another package.
 */
package app.ads

typealias Callback2 = app.proxy.startup.Callback2
