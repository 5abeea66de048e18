/*
 * Names app.events.Logger as Logger in app.core.lib.common.util.log.
 */
package app.core.lib.common.util.log

typealias Logger = app.events.Logger
