/*
 * Alias of the autosize lifecycle BaseViewModel.
 */
package app.client.base.viewmodel

typealias BaseViewModel = app.autosize.lifecycle.base.BaseViewModel
