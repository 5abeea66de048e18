/*
 * Exposes the shared ui binding BaseViewModel inside the feed common package.
 */
package app.feed.common.base

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
