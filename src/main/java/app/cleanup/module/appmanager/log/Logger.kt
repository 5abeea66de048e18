/*
 * Logger in this package refers to app.events.Logger.
 */
package app.cleanup.module.appmanager.log

typealias Logger = app.events.Logger
