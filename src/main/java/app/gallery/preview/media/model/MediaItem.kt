/*
 * Re-exports the core MediaItem model under the same simple name for this package.
 */
package app.gallery.preview.media.model

typealias MediaItem = app.media.core.data.model.MediaItem
