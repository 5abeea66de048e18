/*
 * Wraps a media DAO. Three queries run once, when the repository is built, and are kept as fields.
 * insert and delete pass single items through to the DAO.
 */
package app.gallery.viewmodel

import app.common.codec.StringDecoder
import app.media.dao.MediaDao
import app.media.model.MediaItem2
import support.text.TextDecoder

class MediaRepository(val dao: MediaDao) {
    val allItems = dao.getAll()
    val activeItems = dao.getByPath(StringDecoder.decode(
        byteArrayOf(), 216))
    val deletedItems = dao.getByPath(TextDecoder.decode(
        byteArrayOf(), 244))
    fun insert(item: MediaItem2): Boolean {
        // Returns true only when the DAO reports a positive count, so zero or a negative count
        // gives false.
        return dao.insert(item) > 0
    }

    fun delete(item: MediaItem2) {
        dao.deleteById(item.id)
    }
}
