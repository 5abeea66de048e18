/*
 * Exposes app.ui.binding.base.BaseViewModel to support.lifecycle code under its simple name.
 */
package support.lifecycle

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
