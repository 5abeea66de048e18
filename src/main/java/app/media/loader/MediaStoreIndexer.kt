/*
 * Lists the image files in one folder through the device media store and turns each row into an
 * Item, and copies a file into the DCIM area and registers it there. queryImages builds its query
 * from getImagesUri, getProjection and decoded selection and sort strings, then hands each cursor
 * row to readMediaItem, which rejects rows with no usable path, no file on disk or a zero
 * dimension. saveToGallery copies the file first, then inserts a row at the same images URI and
 * asks the media scanner to scan the copy, reporting to ScanListener. The class holds no instance
 * state.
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
import app.common.security.strings.codec.StringDecoder
import app.text.helpers.StringHelpers
import app.files.util.FileUtils
import app.media.video.model.Item
import lib.text.TextDecoder
import java.io.File

class MediaStoreIndexer {

    companion object {
        // Touches the string decoder when the class is loaded
        init {
            // Runs once when the companion is initialised, and the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 126)
        }
    }

    fun getImagesUri(): Uri {
        // From API 29 up, the collection URI is built from a decoded volume name; older releases
        // use the fixed external content URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 40))
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    fun queryImages(context: Context, folder: String, minPage: Int, maxPage: Int): List<Item> {
        val items = arrayListOf<Item>()
        val resolver = context.contentResolver
        val where = StringDecoder.decode(byteArrayOf(), 23)
        // folder is bound as the only selection argument.
        val whereArgs = arrayOf(folder)
        val orderBy = TextDecoder.decode(byteArrayOf(), 186)
        val columns = getProjection()
        val images = getImagesUri()
        try {
            // use closes the cursor after the block, and a null cursor skips the loop so the list
            // comes back empty.
            resolver.query(images, columns, where, whereArgs, orderBy)?.use { cursor ->
                cursor.moveToFirst()
                do {
                    // In a Kotlin do-while, continue jumps to the loop condition, so a rejected
                    // row still advances the cursor.
                    val item = readMediaItem(context, cursor) ?: continue
                    // Items flagged both local and secure are left out.
                    if (item.isLocalUrl && item.isSecureUrl) continue
                    // Items whose timestamp is zero or negative are dropped.
                    if (item.timestamp > 0) items.add(item)
                } while (cursor.moveToNext())
                if (!cursor.isClosed) cursor.close()
            }
        } catch (e: Exception) {
            // Any exception is logged, and the caller still gets the items gathered up to that
            // point.
            Log.d(TextDecoder.decode(byteArrayOf(), 84), StringDecoder.decode(byteArrayOf(), 193) + e.message)
        }
        return items
    }

    fun getProjection(): Array<String> {
        val columns = ArrayList<String>()
        // Twelve column names are decoded at each call, in a fixed order.
        columns.add(TextDecoder.decode(byteArrayOf(), 167))
        columns.add(TextDecoder.decode(byteArrayOf(), 73))
        columns.add(TextDecoder.decode(byteArrayOf(), 232))
        columns.add(StringDecoder.decode(byteArrayOf(), 19))
        columns.add(StringDecoder.decode(byteArrayOf(), 95))
        columns.add(TextDecoder.decode(byteArrayOf(), 15))
        columns.add(StringDecoder.decode(byteArrayOf(), 237))
        columns.add(StringDecoder.decode(byteArrayOf(), 142))
        columns.add(TextDecoder.decode(byteArrayOf(), 210))
        columns.add(StringDecoder.decode(byteArrayOf(), 107))
        columns.add(StringDecoder.decode(byteArrayOf(), 205))
        columns.add(TextDecoder.decode(byteArrayOf(), 241))
        return columns.toTypedArray()
    }

    fun readMediaItem(context: Context, cursor: Cursor): Item? {
        // Each column is looked up by name, so the position of a column in the projection does not
        // matter here.
        val size = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 215)))
        val data = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 245)))
        // A null or empty path or a negative size rejects the row, while a size of zero passes.
        if (data.isNullOrEmpty() || size < 0) return null
        // Comparing with false means a null result from fileExists does not reject the row.
        if (StringHelpers.fileExists(data) == false) return null
        val id = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 61)))
        val title = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 72)))
        val bucket = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 183)))
        val mime = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 79)))
        val name = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 36)))
        val added = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 101)))
        val width = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 45)))
        val height = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 73)))
        // Width and height are only used for this check, so a row of 0 by 1080 returns null.
        if (width == 0L || height == 0L) return null
        // added is multiplied by 1000, so a stored 5 becomes 5000 in the Item.
        val item = Item(id, title, data, added * 1000, name, size, bucket, mime)
        return item
    }

    fun saveToGallery(context: Context, path: String): Boolean {
        val resolver = context.contentResolver
        // The copy keeps the source's file name and goes under the DCIM path after a decoded
        // separator.
        val file = File(FileUtils.getDcimPath() + StringDecoder.decode(byteArrayOf(), 151) + FileUtils.getFileName(path))
        val uri = file.absolutePath
        // The copy comes before the values are built, because file.length() below reads the copied
        // file.
        FileUtils.copyFile(path, uri)
        // A single timestamp is shared by the three time fields.
        val currentTime = System.currentTimeMillis()
        val values = ContentValues().apply {
            put(TextDecoder.decode(byteArrayOf(), 106), file.name)
            put(TextDecoder.decode(byteArrayOf(), 15), file.name)
            put(StringDecoder.decode(byteArrayOf(), 31), TextDecoder.decode(byteArrayOf(), 131))
            put(StringDecoder.decode(byteArrayOf(), 119), currentTime)
            put(StringDecoder.decode(byteArrayOf(), 92), currentTime)
            put(TextDecoder.decode(byteArrayOf(), 212), currentTime)
            put(StringDecoder.decode(byteArrayOf(), 194), 0)
            put(StringDecoder.decode(byteArrayOf(), 117), file.absolutePath)
            put(StringDecoder.decode(byteArrayOf(), 201), file.length())
        }
        // The URI returned by insert is not read.
        resolver.insert(getImagesUri(), values)
        // The scan runs asynchronously with an empty MIME type array, and its completion goes to
        // ScanListener.
        MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf<String>(), ScanListener)
        return true
    }

    /**
     * A singleton callback whose empty body ignores every scan result.
     */
    object ScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
        }
    }
}
