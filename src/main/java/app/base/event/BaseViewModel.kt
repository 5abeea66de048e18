/*
 * Gives the binding base view-model this package's name.
 */
package app.base.event

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
