/*
 * Lets this package log through DebugLogger under another name.
 */
package app.infra.platform.support.logging

typealias AppLog = app.log.DebugLogger
