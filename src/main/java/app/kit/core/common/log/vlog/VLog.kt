/*
 * Lets this package log through DebugLogger under another name.
 */
package app.kit.core.common.log.vlog

typealias VLog = app.log.DebugLogger
