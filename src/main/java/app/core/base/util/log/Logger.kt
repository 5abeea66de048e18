/*
 * Names app.events.Logger as Logger within app.core.base.util.log.
 */
package app.core.base.util.log

typealias Logger = app.events.Logger
