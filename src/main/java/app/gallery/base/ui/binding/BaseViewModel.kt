/*
 * Re-exports app.ui.binding.base.BaseViewModel under the same simple name for this package.
 */
package app.gallery.base.ui.binding

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
