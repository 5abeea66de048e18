/*
 * Alias of CleanSelection from the gallery clean UI package.
 */
package app.clean.ui

typealias CleanSelection = app.gallery.clean.ui.CleanSelection
