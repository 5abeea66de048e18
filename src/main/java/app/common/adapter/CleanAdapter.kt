/*
 * The same CleanAdapter alias, here for app.common.adapter callers.
 */
package app.common.adapter

typealias CleanAdapter = app.list.adapter.CleanAdapter
