/*
 * Turns video rows from a cursor into Item objects and publishes a local video file to the shared
 * video collection. fromCursor reads only the row the cursor is positioned on, so callers move the
 * cursor first. addToMediaStore copies the source into a folder under the DCIM path. It then
 * inserts a row describing the copy into the collection named by contentUri and asks the media
 * scanner to scan the copy. The companion's init block runs one StringTable.decode call, once,
 * when the class is first initialized.
 */
package app.media.loader

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.core.strings.codec.internal.StringDecoder
import app.files.util.FileUtils
import app.media.video.model.Item
import shield.strings.StringTable
import java.io.File

class VideoStore {
    companion object {
        init {
            StringTable.decode(byteArrayOf(), 64)
        }
    }

    /**
     * Each of the eight column indexes is looked up by name on every call, so the cursor's
     * projection must include all of them, and the row values go straight into the Item with no
     * conversion.
     */
    fun fromCursor(context: Context, cursor: Cursor): Item {
        return Item(
            recordId = cursor.getLong(cursor.getColumnIndex(StringTable.decode(byteArrayOf(), 244))),
            title = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(byteArrayOf(), 46))),
            link = cursor.getString(cursor.getColumnIndex(StringTable.decode(byteArrayOf(), 145))),
            author = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(byteArrayOf(), 189))),
            description = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(byteArrayOf(), 209))),
            subtitle = cursor.getString(cursor.getColumnIndex(StringTable.decode(byteArrayOf(), 17))),
            position = cursor.getLong(cursor.getColumnIndex(StringTable.decode(byteArrayOf(), 73))),
            timestamp = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(byteArrayOf(), 3)))
        )
    }

    /**
     * From API 29 the URI is built for a storage volume through getContentUri, while older
     * releases use the fixed external-storage URI, and the choice is recomputed on each read.
     */
    val contentUri: Uri
        get() = if (Build.VERSION.SDK_INT >= 29) {
            MediaStore.Video.Media.getContentUri(StringDecoder.decodeString(byteArrayOf(), 245))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

    // Copies the file into the shared folder, registers the copy with MediaStore and starts a media scan.
    fun addToMediaStore(context: Context, path: String): Boolean {
        val contentResolver = context.contentResolver
        val file = File(FileUtils.getDcimPath() + StringTable.decode(byteArrayOf(), 192) + FileUtils.getFileName(path))
        val stringPath = file.absolutePath
        FileUtils.copyFile(path, stringPath)
        // One timestamp feeds all three time columns below so they agree exactly.
        val currentTimeMillis = System.currentTimeMillis()

        val contentValues = ContentValues()
        contentValues.put(StringTable.decode(byteArrayOf(), 77), file.name)
        contentValues.put(StringDecoder.decodeString(byteArrayOf(), 113), file.name)
        contentValues.put(StringTable.decode(byteArrayOf(), 87), StringTable.decode(byteArrayOf(), 184))
        contentValues.put(StringDecoder.decodeString(byteArrayOf(), 220), currentTimeMillis)
        contentValues.put(StringTable.decode(byteArrayOf(), 181), currentTimeMillis)
        contentValues.put(StringDecoder.decodeString(byteArrayOf(), 111), currentTimeMillis)
        contentValues.put(StringDecoder.decodeString(byteArrayOf(), 24), file.absolutePath)
        // The size is read after the copy, so it describes the new file rather than the source.
        contentValues.put(StringTable.decode(byteArrayOf(), 139), file.length())

        val insertedUri: Uri? = contentResolver.insert(contentUri, contentValues)
        Log.d(StringTable.decode(byteArrayOf(), 8), StringTable.decode(byteArrayOf(), 115) + insertedUri)

        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf<String>(), ScanCompletedListener)
        return true
    }

    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // Nothing to do once the scan has finished.
        }
    }
}
