/*
 * CleanupItem is the SdkSettings type under a local name; the same class.
 */
package app.data.store.local.cleanup

typealias CleanupItem = app.sdk.core.module.config.SdkSettings
