/*
 * Declares data access for MediaItem records: plain and LiveData reads, a lookup keyed by a
 * string, insert and delete by id.
 */
package app.media.dao

import androidx.lifecycle.LiveData
import app.media.core.data.model.MediaItem

interface MediaDao {
    fun getAll(): List<MediaItem>

    fun getAllLiveData(): LiveData<List<MediaItem>>

    fun getByPath(id: String): LiveData<List<MediaItem>>

    fun insert(mediaItem: MediaItem): Long

    fun deleteById(id: Long)
}
