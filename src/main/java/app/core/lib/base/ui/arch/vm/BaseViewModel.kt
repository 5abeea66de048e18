/*
 * Names the shared BaseViewModel as BaseViewModel in this vm package.
 */
package app.core.lib.base.ui.arch.vm

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
