/*
 * CleanupAdapter here is the cleanup package's adapter, not a separate class.
 */
package app.core.vest.cleanup.home.binder

typealias CleanupAdapter = app.cleanup.adapter.CleanupAdapter
