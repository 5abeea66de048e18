/*
 * Builds media lists from the device's MediaStore and hands them to listeners through
 * ListenerRegistry holders. getBuckets runs the image query and then the video query on the IO
 * dispatcher, and posts the merged list to bucketItems. Each of those lists carries an aggregate
 * entry whose path is Int.MIN_VALUE as text. getMediaData pages one bucket's items through the
 * shared MediaQueryHelper instance, picks the queries by the sortOrder label, and posts the result
 * to mixedMediaItems. Both suspending methods post only after their IO block returns.
 */
package app.gallery.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.core.security.text.codec.StringCipher
import app.gallery.preview.MediaQueryHelper
import app.media.loader.ImageLoader
import app.media.loader.VideoLoader
import app.media.video.model.Item
import app.media.video.model.MediaItem2
import app.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.observable.ListenerRegistry
import lib.text.StringDecoder

class GalleryRepository {

    val imageItems = ListenerRegistry<List<Item?>?>()
    val videoItems = ListenerRegistry<List<Item?>?>()
    val mixedMediaItems = ListenerRegistry<List<Item?>?>()
    val bucketItems = ListenerRegistry<List<MediaItem2?>?>()
    /**
     * Fills a local list inside the IO block and posts it once withContext returns, so listeners
     * receive one complete list with every image entry ahead of the video entries.
     */
    suspend fun getBuckets(context: Context) {
        val mutableBucketItems: MutableList<MediaItem2?> = ArrayList<MediaItem2?>()
        withContext(Dispatchers.IO, block = {
            val helper: MediaQueryHelper = MediaQueryHelper.getInstance()
            val imageItems: MutableList<MediaItem2?> = getImageItems(helper, context)
            val videoItems: MutableList<MediaItem2?> = getVideoItems(helper, context)
            val combinedList: MutableList<MediaItem2?> = ArrayList<MediaItem2?>()
            combinedList.addAll(imageItems)
            combinedList.addAll(videoItems)
            mutableBucketItems.addAll(combinedList)
        })
        bucketItems.post(mutableBucketItems)
    }

    /**
     * Loaded rows are not returned themselves. Each row only supplies an artist to the aggregate
     * video entry, and that entry is added whenever its artist is still null or empty.
     */
    private fun getVideoItems(
        helper: MediaQueryHelper,
        context: Context
    ): MutableList<MediaItem2?> {
        val videoMediaItems: MutableList<MediaItem2?> = ArrayList<MediaItem2?>()

        val loader: VideoLoader = helper.cursorMapper
        val projection: Array<String> = loader.getProjection()
        val contentUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val videoItem = MediaItem2()
        videoItem.url = StringDecoder.decodeString(byteArrayOf(), 253)
        videoItem.title = StringDecoder.decodeString(byteArrayOf(), 53)
        // Int.MIN_VALUE as text, "-2147483648", marks the aggregate entry apart from real bucket
        // paths; the image side sets the same marker.
        videoItem.path = Int.MIN_VALUE.toString()

        try {
            // A null cursor skips the block, leaving the list empty. The use call closes the
            // cursor even when load throws.
            context.contentResolver.query(
                contentUri,
                projection,
                null,
                null,
                StringCipher.decode(byteArrayOf(), 97)
            )?.use { cursor ->
                cursor.moveToFirst()
                do {
                    val item: MediaItem2 = loader.load(context, cursor)
                    // The aggregate entry is added once it receives its artist
                    if (videoItem.artist.isNullOrEmpty()) {
                        videoItem.artist = item.artist
                        videoMediaItems.add(videoItem)
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // If the failure came before any row set an artist, the aggregate entry is still added
            // here, so callers receive it.
            if (videoItem.artist.isNullOrEmpty()) {
                videoMediaItems.add(videoItem)
            }
            Log.d(
                StringDecoder.decodeString(byteArrayOf(), 43),
                StringCipher.decode(byteArrayOf(), 65) + e.message
            )
        }
        return videoMediaItems
    }

    /**
     * Unlike the video side, the aggregate entry is added before the query and stays first, and
     * each loaded row not already present follows it. The contains check relies on MediaItem2
     * equality to drop repeats.
     */
    private fun getImageItems(
        helper: MediaQueryHelper,
        context: Context
    ): MutableList<MediaItem2?> {
        val imageMediaItems: MutableList<MediaItem2?> = ArrayList<MediaItem2?>()

        val loader: ImageLoader = helper.sortHelper
        val projection: Array<String> = loader.getProjection()
        val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Aggregate entry placed before the per-bucket entries
        val imageItem = MediaItem2()
        imageItem.title = StringCipher.decode(byteArrayOf(), 183)
        imageItem.path = Int.MIN_VALUE.toString()
        imageMediaItems.add(imageItem)
        try {
            context.contentResolver.query(
                contentUri,
                projection,
                null,
                null,
                StringDecoder.decodeString(byteArrayOf(), 91)
            )?.use { cursor ->
                cursor.moveToFirst()
                do {
                    val item: MediaItem2 = loader.load(context, cursor)
                    if (!imageMediaItems.contains(item)) {
                        // The aggregate takes the artist of the first added row, or of a later one
                        // while its artist is still null or empty. A filled artist is never
                        // overwritten.
                        if (imageItem.artist == null || imageItem.artist!!.isEmpty()) {
                            imageItem.artist = item.artist
                        }
                        imageMediaItems.add(item)
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // On failure the entries gathered so far are still returned, and the aggregate entry
            // is always among them.
            Log.d(
                StringDecoder.decodeString(byteArrayOf(), 117),
                StringCipher.decode(byteArrayOf(), 166) + e.message
            )
        }
        return imageMediaItems
    }

    /**
     * The three matched branches need a non-null context and bucketId. Offset and pageSize pass
     * unchanged to the helper, so each call yields one page.
     */
    suspend fun getMediaData(
        context: Context?,
        bucketId: String?,
        offset: Int,
        pageSize: Int,
        sortOrder: String
    ) {
        val mixedItems: MutableList<Item?> = ArrayList<Item?>()
        withContext(Dispatchers.IO, block = {
            when (sortOrder) {
                // This branch appends the queryItems result first and then the queryItemsFirst
                // result, so one page holds both sets in that order.
                StringDecoder.decodeString(byteArrayOf(), 46) -> {
                    run {
                        val allItems: List<Item?>? = MediaQueryHelper.getInstance()
                            .queryItems(context!!, bucketId!!, offset, pageSize)
                        if (allItems != null) {
                            mixedItems.addAll(allItems)
                        }
                    }
                    run {
                        val videos: List<Item?>? = MediaQueryHelper.getInstance()
                            .queryItemsFirst(context!!, bucketId!!, offset, pageSize)
                        if (videos != null) {
                            mixedItems.addAll(videos)
                        }
                    }
                }

                StringDecoder.decodeString(byteArrayOf(), 90) -> {
                    val videos: List<Item?>? = MediaQueryHelper.getInstance()
                        .queryItemsFirst(context!!, bucketId!!, offset, pageSize)
                    if (videos != null) {
                        mixedItems.addAll(videos)
                    }
                }

                // Only the queryItems result feeds the list in this branch.
                StringCipher.decode(byteArrayOf(), 33) -> {
                    val imagesOnly: List<Item?>? = MediaQueryHelper.getInstance()
                        .queryItems(context!!, bucketId!!, offset, pageSize)
                    mixedItems.addAll(imagesOnly!!)
                }

                else -> LogUtils.logger
                    .log(StringCipher.decode(byteArrayOf(), 33) + " " + StringDecoder.decodeString(byteArrayOf(), 204))
            }
        })
        // Posted after the IO work finishes, even when the list is empty.
        mixedMediaItems.post(mixedItems)
    }
}
