/*
 * Lets this package call app.log.DebugLogger by this name; both names denote one type.
 */
package app.framework.core.android.util.log

typealias LogUtils = app.log.DebugLogger
