/*
 * Builds a MediaAlbum from the current row of a caller-supplied cursor, then queries the external
 * video MediaStore table for rows matching that row's first column value and stores how many were
 * found. The caller must position the cursor on a row first; load neither moves nor closes it.
 */
package app.media.loader

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.common.codec.strings.StringDecoder
import app.text.helpers.StringHelpers
import app.media.core.album.MediaAlbum
import lib.strings.TextDecoder

class VideoLoader {
    fun getProjection(): Array<String> {
        val items: MutableList<String> = ArrayList()
        items.add(TextDecoder.decodeText(byteArrayOf(), 108))
        items.add(TextDecoder.decodeText(byteArrayOf(), 111))
        items.add(TextDecoder.decodeText(byteArrayOf(), 101))
        return items.toTypedArray()
    }

    fun load(context: Context, cursor: Cursor): MediaAlbum {
        val movie = MediaAlbum()
        val movieUrl =
            cursor.getString(cursor.getColumnIndex(TextDecoder.decodeText(byteArrayOf(), 230)))
        val movieTitle =
            cursor.getString(cursor.getColumnIndex(TextDecoder.decodeText(byteArrayOf(), 166)))
        val selection = TextDecoder.decodeText(byteArrayOf(), 248)
        val mediaFoldername =
            cursor.getString(cursor.getColumnIndex(TextDecoder.decodeText(byteArrayOf(), 140)))
        movie.path = movieUrl
        movie.title = movieTitle
        movie.artist = mediaFoldername
        // url gets the same decoded constant for every item rather than a value from the cursor.
        movie.url = StringDecoder.decodeString(byteArrayOf(), 209)
        val projection = getProjection()
        val selectionBuilder = StringHelpers.newBuilder(selection)
        val selectionArgs = arrayOf<String>(movieUrl)
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            StringHelpers.finish(byteArrayOf(), 156, selectionBuilder),
            selectionArgs,
            null
        ).use { cursor ->
            cursor?.let {
                // The match count goes into mediaType; a null cursor from query leaves the
                // MediaAlbum default in place.
                movie.mediaType = it.count
                if (!it.isClosed) {
                    it.close()
                }
            }
        }
        return movie
    }

}
