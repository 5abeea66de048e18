/*
 * Aliases CleanSelection and casts its viewModel to ListViewModel, which fails with
 * ClassCastException otherwise.
 */
package app.clean.ui

import app.ui.model.ListViewModel

typealias MediaCleanupFragment = app.gallery.clean.ui.CleanSelection

/** The page's view model, shared with its activity. */
val MediaCleanupFragment.fragmentViewModel: ListViewModel
    get() = viewModel as ListViewModel
