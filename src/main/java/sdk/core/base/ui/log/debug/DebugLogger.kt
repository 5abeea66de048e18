/*
 * Local name for app.log.DebugLogger inside the SDK base packages.
 */
package sdk.core.base.ui.log.debug

typealias DebugLogger = app.log.DebugLogger
