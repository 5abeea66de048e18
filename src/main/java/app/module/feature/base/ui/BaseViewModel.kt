/*
 * Brings the shared binding view-model base into this package under its own name.
 */
package app.module.feature.base.ui

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
