/*
 * Re-exports the two clean observers and fixes CleanStateObserver's type argument to Any.
 */
package app.gallery.clean.ui

typealias CleanStatusObserver = app.clean.ui.CleanStatusObserver
typealias CleanStateObserver = app.clean.ui.CleanStateObserver<Any>
