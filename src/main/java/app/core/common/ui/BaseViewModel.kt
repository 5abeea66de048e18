/*
 * Aliases the shared BaseViewModel from app.ui.binding.base for this package.
 */
package app.core.common.ui

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
