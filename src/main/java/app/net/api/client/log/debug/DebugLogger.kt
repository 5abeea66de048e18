/*
 * Gives app.log.DebugLogger a name in this client logging package.
 */
package app.net.api.client.log.debug

typealias DebugLogger = app.log.DebugLogger
