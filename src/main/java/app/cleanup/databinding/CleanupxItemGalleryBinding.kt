/*
 * Alias of the gallery preview's generated ItemGalleryBinding class.
 */
package app.cleanup.databinding

typealias CleanupxItemGalleryBinding = app.gallery.preview.databinding.ItemGalleryBinding
