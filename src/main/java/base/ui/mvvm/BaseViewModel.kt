/*
 * Names app.ui.binding.base.BaseViewModel in this package for callers here.
 */
package base.ui.mvvm

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
