/*
 * Aliases app.ui.binding.base.BaseViewModel as BaseViewModel for this UI package.
 */
package app.core.base.ui.viewmodel

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
