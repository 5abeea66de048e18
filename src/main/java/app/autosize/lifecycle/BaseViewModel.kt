/*
 * Another name here for the lifecycle base package's BaseViewModel.
 */
package app.autosize.lifecycle

typealias BaseViewModel = app.autosize.lifecycle.base.BaseViewModel
