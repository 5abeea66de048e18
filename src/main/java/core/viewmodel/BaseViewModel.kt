/*
 * Local name for the binding base view model, which bounds Factory.create's type parameter.
 */
package core.viewmodel

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
