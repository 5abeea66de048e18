/*
 * Makes app.ui.binding.base.BaseViewModel usable here under the same name.
 */
package app.mireria.ui.binding.base

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
