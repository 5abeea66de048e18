/*
 * Reads image rows from the device media store and keeps those with a large enough duration value
 * whose file exists. It then builds folder groups: one group holding every image with
 * placeholders, followed by one group per folder. queryImages posts the folders itself and returns
 * the image list, which takeAlbum posts to images, so a single call updates both registries.
 */
package app.background.edit

import kotlinx.coroutines.Dispatchers
import StringDecoder.codec.StringCodec
import StringDecoder.live.ListenerRegistry
import android.content.ContentUris
import android.database.ContentObserver
import android.database.Cursor
import android.provider.MediaStore
import app.base.event.GoldController
import app.cache.model2.Thumbnail
import app.cache.model2.ThumbnailGroup
import app.core.di.AppComponentHolder
import app.core.log.DebugLogger
import app.text.collections.getFromEnd
import app.text.helpers.StringHelpers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel() : GoldController() {

  val images = ListenerRegistry<List<Thumbnail>>()
  /**
   * queryImages posts here only when at least one image was found, so after an empty query
   * listeners keep the previous folder list.
   */
  val folders = ListenerRegistry<List<ThumbnailGroup>>()

  var contentObserver: ContentObserver? = null

  /**
   * Detaches the observer, if one is set, from the application content resolver.
   */
  override fun onStop() {
    contentObserver?.let { AppComponentHolder.appContext().contentResolver.unregisterContentObserver(it) }
  }

  /** Reads the album's images (and with them its folders) and publishes them. */
  fun takeAlbum() {
    launch { images.post(queryImages()) }
  }

  // Inserts a placeholder item of type 2 after every nine items.
  fun insertAds(items: MutableList<Thumbnail>): MutableList<Thumbnail> {
    // An empty input comes back as the same instance; otherwise a new list is built and the input
    // is left unchanged.
    if (items.isEmpty()) return items
    val size = items.size
    val result = mutableListOf<Thumbnail>()
    for (i in 0 until size) {
      // Index 0 is skipped so the list never starts with a placeholder; with 20 items,
      // placeholders go before indexes 9 and 18, giving 22 entries.
      if (i > 0 && i % 9 == 0) {
        result.add(
            Thumbnail(
                type = 2
            )
        )
      }
      result.add(items[i])
    }
    return result
  }

  suspend fun queryImages(): List<Thumbnail> {
    val images = mutableListOf<Thumbnail>()
    // The query and the file checks run on the IO dispatcher; the grouping below runs back on the
    // caller's context.
    withContext(Dispatchers.IO) {
      val projection = arrayOf<String>()
      val selection = StringCodec.decode(byteArrayOf(), 95)
      val selectionArgs = arrayOf(
          TimeUnit.MILLISECONDS.toSeconds(SimpleDateFormat(StringCodec.decode(byteArrayOf(), 6)).parse("")?.time ?: 0L).toString(),
          StringHelpers.decode(byteArrayOf(), 167),
      )
      val sortOrder = StringCodec.decode(byteArrayOf(), 96)
      val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      val cursor: Cursor? = AppComponentHolder.baseAppComponent.context().contentResolver.query(
          queryUri,
          projection,
          selection,
          selectionArgs,
          sortOrder
      )
      cursor?.use {
        val idColumn = it.getColumnIndexOrThrow(StringHelpers.decode(byteArrayOf(), 151))
        val dateColumn = it.getColumnIndexOrThrow(StringHelpers.decode(byteArrayOf(), 1))
        val nameColumn = it.getColumnIndexOrThrow(StringCodec.decode(byteArrayOf(), 139))
        val pathColumn = it.getColumnIndexOrThrow(StringHelpers.decode(byteArrayOf(), 173))
        val durationColumn = it.getColumnIndexOrThrow(StringHelpers.decode(byteArrayOf(), 20))
        while (it.moveToNext()) {
          val id = it.getLong(idColumn)
          val date = Date(TimeUnit.SECONDS.toMillis(it.getLong(dateColumn)))
          val name = it.getString(nameColumn)
          val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
          val duration = it.getString(durationColumn)
          // A row is kept only when its duration is non-empty and at least 1000; a non-numeric
          // value makes toLong throw out of queryImages.
          if (!duration.isNullOrEmpty() && duration.toLong() >= 1000) {
            val fullpath = it.getString(pathColumn)
            if (!fullpath.isNullOrEmpty()) {
              val file = File(fullpath)
              if (file.exists()) {
                // Only the label is set, holding the full file path that the grouping below
                // splits.
                val thumbnail = Thumbnail()
                thumbnail.label = fullpath
                images.add(thumbnail)
              }
            }
          }
        }
      }
    }
    if (images.size > 0) {
      val folders = mutableListOf<ThumbnailGroup>()
      // This group, holding every image, stays ahead of the per-folder groups.
      folders.add(
          ThumbnailGroup(
              StringCodec.decode(byteArrayOf(), 42),
              items = insertAds(images)
          )
      )

      // Groups the images by the name of their parent folder.
      for (image in images) {
        val path = image.label
        val folderName = if (!path.isNullOrEmpty()) {
          val parts = path.split(File.separator)
          // A path with fewer than two segments gets an empty name and joins no folder group.
          if (parts.size >= 2) parts.getFromEnd(2) else ""
        } else {
          ""
        }
        if (folderName.isNotEmpty()) {
          // A group is created the first time a name appears and reused afterwards, so the groups
          // follow the order of first appearance.
          val folder = folders.firstOrNull { folderName == it.groupName }
              ?: ThumbnailGroup(folderName, items = ArrayList()).also { folders.add(it) }
          folder.items.add(image)
        }
      }
      this.folders.post(folders)
    }
    DebugLogger.log(StringHelpers.decode(byteArrayOf(), 229) + images.size + StringCodec.decode(byteArrayOf(), 110))
    // This returns a new placeholder list, separate from the one held by the first group.
    return insertAds(images)
  }
}
