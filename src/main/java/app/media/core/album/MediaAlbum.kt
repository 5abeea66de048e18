/*
 * MediaAlbum here is app.media.video.model.MediaItem2 under another name, adding nothing.
 */
package app.media.core.album

typealias MediaAlbum = app.media.video.model.MediaItem2
