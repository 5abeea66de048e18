/*
 * FLog is another name for DebugLogger; it adds no behaviour.
 */
package app.ads.sdk.core.log

typealias FLog = app.log.DebugLogger
