/*
 * Lets this package's code refer to app.events.Logger simply as Logger.
 */
package app.scenes.core.log

typealias Logger = app.events.Logger
