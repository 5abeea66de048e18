/*
 * Lets view models here extend the shared binding BaseViewModel through this path.
 */
package app.base.viewmodel

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
