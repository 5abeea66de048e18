/*
 * Holds a MediaItem2 but exposes it only as an untyped Any.
 */
package app.gallery.recycle.job

import app.media.model.MediaItem2

class RecycleTaskWrapper(wrapped : MediaItem2) {
    val wrapped: Any = wrapped
}
