/*
 * LockScreenModule here is app.lockscreen.LockScreenModule.
 */
package app.client.modules.lockscreen.ui

typealias LockScreenModule = app.lockscreen.LockScreenModule
