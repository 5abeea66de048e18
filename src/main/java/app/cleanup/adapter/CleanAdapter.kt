/*
 * CleanAdapter here is app.list.adapter.CleanAdapter under the same name.
 */
package app.cleanup.adapter

typealias CleanAdapter = app.list.adapter.CleanAdapter
