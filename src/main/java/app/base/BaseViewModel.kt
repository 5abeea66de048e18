/*
 * app.base.BaseViewModel is the binding base's BaseViewModel under a shorter package.
 */
package app.base

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
