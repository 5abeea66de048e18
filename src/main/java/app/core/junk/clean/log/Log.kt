/*
 * Names app.log.DebugLogger as Log in the junk clean package.
 */
package app.core.junk.clean.log

typealias Log = app.log.DebugLogger
