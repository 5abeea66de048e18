/*
 * The list module's CleanAdapter, reachable under this package.
 */
package app.feed.adapter

typealias CleanAdapter = app.list.adapter.CleanAdapter
