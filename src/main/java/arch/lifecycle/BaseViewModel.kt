/*
 * Names app.ui.binding.base.BaseViewModel in this package for callers here.
 */
package arch.lifecycle

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
