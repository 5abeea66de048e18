/*
 * Another alias of the generated ItemGalleryPreviewBinding class.
 */
package app.cleanup.media.databinding

typealias GalleryItemBinding = app.gallery.preview.databinding.ItemGalleryPreviewBinding
