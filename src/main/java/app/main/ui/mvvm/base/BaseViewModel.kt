/*
 * Lets this package refer to app.ui.binding.base.BaseViewModel by the short name BaseViewModel.
 */
package app.main.ui.mvvm.base

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
