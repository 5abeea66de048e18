/*
 * Lets this package refer to MediaCleanupAdapter as MediaItemViewBinder; both names denote one
 * class.
 */
package app.gallery.clean.binder

typealias MediaItemViewBinder = app.cleanup.adapter3.MediaCleanupAdapter
