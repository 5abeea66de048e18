/*
 * Builds a MediaAlbum from the current row of a caller-supplied cursor, then queries the external
 * images MediaStore table for rows matching that row's path and stores how many were found. The
 * caller owns the incoming cursor and must position it on a row first; load reads from it but
 * never moves or closes it.
 */
package app.media.loader

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.common.codec.strings.StringDecoder
import app.text.helpers.StringHelpers
import app.media.core.album.MediaAlbum
import lib.strings.TextDecoder

class ImageLoader {
    fun getProjection(): Array<String> {
        val items: MutableList<String> = ArrayList()
        items.add(StringDecoder.decodeString(byteArrayOf(), 192))
        items.add(StringDecoder.decodeString(byteArrayOf(), 139))
        items.add(StringDecoder.decodeString(byteArrayOf(), 46))
        items.add(TextDecoder.decodeText(byteArrayOf(), 77))
        return items.toTypedArray()
    }

    fun load(context: Context, cursor: Cursor): MediaAlbum {
        val image = MediaAlbum()
        val path =
            cursor.getString(cursor.getColumnIndex(TextDecoder.decodeText(byteArrayOf(), 163)))
        val imageTitle =
            cursor.getString(cursor.getColumnIndex(TextDecoder.decodeText(byteArrayOf(), 90)))
        val selection = TextDecoder.decodeText(byteArrayOf(), 105)

        val mediaFilename =
            cursor.getString(cursor.getColumnIndex(TextDecoder.decodeText(byteArrayOf(), 185)))
        image.path = path
        image.title = imageTitle
        image.artist = mediaFilename
        val projection = getProjection()
        val selectionBuilder = StringHelpers.newBuilder(selection)
        // The path is the only selection argument, bound to the selection built from the decoded
        // string.
        val selectionArgs = arrayOf<String>(path)
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            StringHelpers.finish(byteArrayOf(13, 50), 48, selectionBuilder),
            selectionArgs,
            null
        ).use { cursor ->
            cursor?.let {
                // The match count goes into mediaType; if query returns null, mediaType keeps its
                // MediaAlbum default.
                image.mediaType = it.count
                if (!it.isClosed) {
                    it.close()
                }
            }
        }
        return image
    }

}
