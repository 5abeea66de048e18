/*
 * Gives the binding base view-model this package's name, adding no behaviour.
 */
package app.base.core.common.arch.mvvm.viewmodel

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
