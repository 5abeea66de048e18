/*
 * Lets this package log through DebugLogger under another name.
 */
package app.lifecycle2.logging

typealias AppLog2 = app.log.DebugLogger
