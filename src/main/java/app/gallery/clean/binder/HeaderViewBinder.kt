/*
 * Lets this package refer to CleanupAdapter as HeaderViewBinder; both names denote one class.
 */
package app.gallery.clean.binder

typealias HeaderViewBinder = app.cleanup.adapter3.CleanupAdapter
