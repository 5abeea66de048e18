/*
 * Local name for the app's DebugLogger; every use resolves to that class.
 */
package core.support.lib.kit.log.tagged

typealias LogFactory = app.log.DebugLogger
