/*
 * Another name for app.autosize.lifecycle.base.BaseViewModel in this package.
 */
package app.ad.api.base

typealias BaseViewModel = app.autosize.lifecycle.base.BaseViewModel
