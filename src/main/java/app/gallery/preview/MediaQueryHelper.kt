/*
 * Queries the device media content provider for items, either across all buckets or limited to
 * one, and turns each cursor row into an Item through a helper. queryItems takes its URI,
 * projection and row reading from MediaStoreIndexer. queryItemsFirst takes its URI and row mapping
 * from VideoStore and uses its own projection. Both filter rows by the item's URL flags and a
 * positive timestamp, log any exception at debug level, and return whatever was collected before
 * the failure. A shared instance is created lazily through the companion object.
 */
package app.gallery.preview

import android.content.Context
import android.util.Log
import app.media.loader.ImageLoader
import app.media.loader.MediaStoreIndexer
import app.media.loader.VideoLoader
import app.media.loader.VideoStore
import app.media.video.model.Item

class MediaQueryHelper {
    /**
     * The helpers are public vars, so a caller can replace any of them before a query runs.
     */
    var mediaStore = MediaStoreIndexer()
    var columnHelper = VideoStore()
    var sortHelper = ImageLoader()
    var cursorMapper = VideoLoader()

    fun queryItems(context: Context, bucketId: String, page: Int, pageSize: Int): List<Item> {
        val result = mutableListOf<Item>()
        val uri = mediaStore.getImagesUri()
        val projection = mediaStore.getProjection()

        // Int.MIN_VALUE as text ("-2147483648") means no bucket filter: the selection and its
        // arguments stay null, so every row under the URI is returned.
        val selection = if (bucketId != Int.MIN_VALUE.toString()) {
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 43)
        } else {
            null
        }
        // The bucket id is bound as a selection argument instead of being written into the
        // selection text.
        val selectionArgs = if (selection != null) arrayOf(bucketId) else null
        val order = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 10)

        try {
            val cursor = context.applicationContext.contentResolver.query(
                uri, projection, selection, selectionArgs, order
            )
            // A null cursor skips the loop and yields an empty list.
            cursor?.let {
                while (it.moveToNext()) {
                    val item = mediaStore.readMediaItem(context, it)
                    if (item != null) {
                        // Null items are skipped. Items that are both local and secure are
                        // dropped, as are items whose timestamp is zero or negative.
                        val isSecure = item.isLocalUrl && item.isSecureUrl
                        if (!isSecure && item.timestamp > 0) {
                            result.add(item)
                        }
                    }
                }
                it.close()
            }
        } catch (e: Exception) {
            Log.d(
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 68),
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 152) + e.message
            )
        }

        return result
    }

    /**
     * Same bucket handling as queryItems, but rows go through VideoStore, and an item is kept when
     * it is local or secure and has a positive timestamp.
     */
    fun queryItemsFirst(context: Context, bucketId: String, page: Int, pageSize: Int): List<Item> {
        val result = mutableListOf<Item>()
        val resolver = context.applicationContext.contentResolver
        val contentUri = columnHelper.contentUri

        val selectionArgs: Array<String>?
        val selection: String?
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 128)
            selectionArgs = arrayOf(bucketId)
        } else {
            selection = null
            selectionArgs = null
        }

        val sortOrder = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 253)

        val projection = arrayOf(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 88),
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 190),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 135),
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 246),
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 251),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 5),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 174),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 184),
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 78)
        )

        try {
            // use closes the cursor when the block exits, including by exception; a null cursor
            // skips the block and leaves the list empty.
            resolver.query(contentUri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                cursor.moveToFirst()
                do {
                    val item = columnHelper.fromCursor(context, cursor)
                    if ((item.isLocalUrl || item.isSecureUrl) && item.timestamp > 0) {
                        result.add(item)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Log.d(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 119),
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 122) + e.message
            )
        }

        return result
    }

    companion object {
        /**
         * The lazy holder does no locking, so the first access must come from a single thread.
         */
        @JvmField
        val instanceHolder: Lazy<MediaQueryHelper> = lazy(LazyThreadSafetyMode.NONE) { MediaQueryHelper() }

        init {
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 152)
        }

        /**
         * Returns the single lazily created instance, building it on the first call.
         */
        fun getInstance(): MediaQueryHelper = instanceHolder.value
    }
}
