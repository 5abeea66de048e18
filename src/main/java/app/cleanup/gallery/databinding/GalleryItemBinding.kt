/*
 * Alias of the gallery preview's generated ItemGalleryPreviewBinding class.
 */
package app.cleanup.gallery.databinding

typealias GalleryItemBinding = app.gallery.preview.databinding.ItemGalleryPreviewBinding
