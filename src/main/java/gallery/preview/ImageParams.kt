package gallery.preview

import app.media.model.MediaItem2

/** The image of [item] to load for the preview, scaled to at most [maxSize] pixels. */
class ImageParams(
    val item: MediaItem2,
    val maxSize: Int
)
