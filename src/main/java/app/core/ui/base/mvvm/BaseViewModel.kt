/*
 * Exposes the binding BaseViewModel to this package under the same name.
 */
package app.core.ui.base.mvvm

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
