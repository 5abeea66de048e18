/*
 * Lets UI code in this package use the shared binding BaseViewModel.
 */
package app.base.ui

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
