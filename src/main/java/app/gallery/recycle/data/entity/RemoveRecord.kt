package app.gallery.recycle.data.entity

import app.media.core.data.model.MediaItem

/**
 * Recycle-bin row of a removed media file: its MediaStore id, the copy kept in the bin,
 * the original timestamp, the loader that listed it and when it was removed.
 */
fun RemoveRecord(
    recordId: Long,
    recycledPath: String,
    timestamp: Long,
    loaderName: String?,
    removeTime: Long,
): MediaItem = MediaItem(recordId, recycledPath, timestamp, loaderName, removeTime)
