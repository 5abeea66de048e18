/*
 * Second name for AppHolder, the gallery screen's binding in this package.
 */
package app.gallery.preview.databinding

typealias GalleryBinding = AppHolder
