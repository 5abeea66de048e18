/*
 * Exposes the list module's CleanAdapter in this package under its name.
 */
package app.recycler.adapter

typealias CleanAdapter = app.list.adapter.CleanAdapter
