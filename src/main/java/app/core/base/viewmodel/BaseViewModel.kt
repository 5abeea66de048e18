/*
 * Another BaseViewModel alias, pointing at app.ui.binding.base.BaseViewModel.
 */
package app.core.base.viewmodel

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
