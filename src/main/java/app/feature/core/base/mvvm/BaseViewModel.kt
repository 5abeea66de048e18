/*
 * Makes the shared app.ui.binding BaseViewModel usable under this package.
 */
package app.feature.core.base.mvvm

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
