/*
 * MediaItemBinding is another name for the cleaner module's CleanupItemViews.
 */
package app.cleanup.views.databinding

typealias MediaItemBinding = app.cleaner.databinding.cleanup.CleanupItemViews
