/*
 * Exposes app.ui.binding.base.BaseViewModel to common.viewmodel callers.
 */
package common.viewmodel

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
