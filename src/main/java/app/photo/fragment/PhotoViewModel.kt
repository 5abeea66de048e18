/*
 * Loads image entries from the device's MediaStore on the IO dispatcher and returns PhotoItems
 * only for files that still exist on disk. The query filter gets a date cutoff built by
 * parseDateToSeconds plus a decoded argument. Each row is kept only when its size column parses to
 * at least 1000 and its data-column path names an existing file. onCleared unregisters the held
 * ContentObserver if one was set.
 */
package app.photo.fragment

import android.content.ContentUris
import android.database.ContentObserver
import android.database.Cursor
import android.provider.MediaStore
import app.base.arch.core.log.AppLog2
import app.base.arch.core.ui.page.model.Logger
import app.download.cache.LogUtils
import app.photo.viewer.PhotoItem
import app.util.text.codec.strings.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.observable.ListenerRegistry
import shared.strings.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The context property used below supplies the ContentResolver for both the query and the observer
 * unregistering.
 */
class PhotoViewModel : Logger() {
    val images: ListenerRegistry<List<PhotoItem>> = ListenerRegistry<List<PhotoItem>>()
    /**
     * Nullable, so onCleared unregisters only when an observer was assigned.
     */
    var contentObserver: ContentObserver? = null

    /**
     * Rows are gathered inside withContext(Dispatchers.IO), so the blocking cursor work runs off
     * the caller's dispatcher, and the list is returned only after that block finishes.
     */
    suspend fun queryImages(): List<PhotoItem> {
        val imageList = mutableListOf<PhotoItem>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val selection = StringDecoder.decode(byteArrayOf(), 53)
            // Selection arguments must be strings, so the cutoff in seconds is converted with
            // toString.
            val selectionArgs = arrayOf<String>(
                parseDateToSeconds(22, 10, 2008).toString(),
                StringDecoder.decode(byteArrayOf(), 20)
            )
            val sortOrder = StringCipher.decode(byteArrayOf(), 140)
            // A null cursor skips the loop and yields an empty list; use closes a non-null cursor
            // even if a step throws.
            val cursor: Cursor? = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder)
            cursor?.use {
                // A missing column makes getColumnIndexOrThrow throw, which aborts the whole
                // query.
                val idColumn = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 210))
                val dateAddedColumn = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 23))
                val nameColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 45))
                val dataColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 173))
                val sizeColumn = cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 63))
                val TAG = StringCipher.decode(byteArrayOf(), 53)
                val totalRows = cursor.getCount()
                AppLog2.DebugLogger.log(TAG + totalRows + StringCipher.decode(byteArrayOf(), 45))
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // The stored value is in seconds, so 1224633600 becomes 1224633600000 ms for
                    // Date.
                    val dateAdded = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateAddedColumn)))
                    val name = cursor.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    // Size is read as text, so a non-numeric value makes toLong below throw.
                    val size = cursor.getString(sizeColumn)
                    LogUtils.logger.log(StringCipher.decode(byteArrayOf(), 178) + size)
                    // A null or empty size, or a value such as 999, skips the row before its path
                    // is read.
                    if (!size.isNullOrEmpty() && size.toLong() >= 1000L) {
                        val filePath = cursor.getString(dataColumn)
                        if (filePath != null && filePath.isNotEmpty()) {
                            LogUtils.logger.log(StringCipher.decode(byteArrayOf(), 71) + filePath)
                            val file = File(filePath)
                            // Drops entries whose recorded path no longer points to a file.
                            if (file.exists()) {
                                imageList.add(PhotoItem(filePath))
                            }
                        }
                    }
                }
            }
        }
        AppLog2.DebugLogger.log(StringDecoder.decode(byteArrayOf(), 235) + imageList.size + StringDecoder.decode(byteArrayOf(), 57))
        return imageList
    }

    override fun onCleared() {
        // 在ViewModel被清理时注销ContentObserver
        contentObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
    }

    /**
     * The arguments are joined as "day.month.year", for example "22.10.2008", and parsed with the
     * default time zone; a null result falls back to 0 seconds.
     */
    private fun parseDateToSeconds(day: Int, month: Int, year: Int): Long {
        val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 230))
        val date: Date? = dateFormat.parse("$day.$month.$year")
        // Date.time is in milliseconds
        return TimeUnit.MILLISECONDS.toSeconds(date?.time ?: 0)
    }
}
