/*
 * Exposes app.ui.binding.base.BaseViewModel to common.lifecycle callers.
 */
package common.lifecycle

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
