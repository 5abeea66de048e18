/*
 * Gives lock-screen code the name Logger for app.events.Logger.
 */
package app.lockscreen

typealias Logger = app.events.Logger
