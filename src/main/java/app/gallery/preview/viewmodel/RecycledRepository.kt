/*
 * Lets this package call MediaRepository of app.gallery.viewmodel by this name.
 */
package app.gallery.preview.viewmodel

typealias RecycledRepository = app.gallery.viewmodel.MediaRepository
