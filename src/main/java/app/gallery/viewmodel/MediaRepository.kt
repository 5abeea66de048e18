package app.gallery.viewmodel

import app.common.codec.StringDecoder
import app.media.dao.MediaDao
import app.media.model.MediaItem2
import support.text.TextDecoder

class MediaRepository(val dao: MediaDao) {
    val allItems = dao.getAll()
    val activeItems = dao.getByStatus(StringDecoder.decode(
        byteArrayOf(), 216))
    val deletedItems = dao.getByStatus(TextDecoder.decode(
        byteArrayOf(), 244))
    fun insert(item: MediaItem2): Boolean {
        return dao.insert(item) > 0
    }

    fun delete(item: MediaItem2) {
        dao.deleteById(item.id)
    }
}
