/*
 * Lets cleaning code use the shared list CleanAdapter under this package.
 */
package app.clean.adapter

typealias CleanAdapter = app.list.adapter.CleanAdapter
