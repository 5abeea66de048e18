/*
 * Lets this package refer to CleanupRecycledAdapter by this name; it adds no behavior.
 */
package app.gallery.preview.binder

typealias Multi2BaseBinderAdapter = app.cleanup.adapter2.CleanupRecycledAdapter
