/*
 * Another name in this package for app.log.DebugLogger; it adds no behavior.
 */
package app.framework.log

typealias AppLog2 = app.log.DebugLogger
