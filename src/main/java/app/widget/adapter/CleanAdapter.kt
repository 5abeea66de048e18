/*
 * Names app.list.adapter.CleanAdapter in this package so callers here can use it.
 */
package app.widget.adapter

typealias CleanAdapter = app.list.adapter.CleanAdapter
