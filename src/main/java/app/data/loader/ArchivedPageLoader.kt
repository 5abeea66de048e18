/*
 * Collects the images returned by one MediaStoreIndexer query into a single ItemModel group and
 * hands that group to the caller's consumer. cleanAll first builds the group with its labels. It
 * then wraps each image Item in a CleanupItem that keeps the Item as its lyrics field. It sums the
 * Items' timestamp values into the group's timeMillis and calls the consumer exactly once.
 */
package app.data.loader

import app.common.text.codec.StringCipher
import app.core.di.component.holder.ComponentRegistry
import app.cleanup.core.CleanerBase
import app.media.model2.TrackInfo as CleanupItem
import app.media.model2.ItemModel
import app.media.model2.LabelPair
import app.media.loader.MediaStoreIndexer
import app.media.video.model.Item
import guard.text.TextDecoder
import app.util.function.ItemConsumer as Consumer

class ArchivedPageLoader : CleanerBase() {
    override fun cleanAll(consumer: Consumer<ItemModel>): Boolean {
        val itemModel = ItemModel(
            2,
            StringCipher.decode(byteArrayOf(), 150),
            StringCipher.decode(byteArrayOf(), 219),
            null,
            labelPair = LabelPair(
                TextDecoder.decode(byteArrayOf(), 139),
                TextDecoder.decode(byteArrayOf(), 95)
            )
        )

        val indexer = MediaStoreIndexer()
        val appComponent = ComponentRegistry.baseAppComponent
        // The query runs on the application context taken from ComponentRegistry, and the full
        // returned list is walked below.
        val imageList: List<Item> = indexer.queryImages(
            appComponent.context,
            StringCipher.decode(byteArrayOf(), 80),
            1,
            Int.MAX_VALUE
        )

        val itemList = ArrayList<CleanupItem>()
        var totalSize = 0L

        for (item in imageList) {
            // A null subtitle becomes an empty album name, so every CleanupItem gets a non-null
            // album.
            val name = item.subtitle ?: ""
            val cleanupItem = CleanupItem(
                discNumber = 0,
                trackNumber = 1,
                title = TextDecoder.decode(byteArrayOf(), 97),
                artist = TextDecoder.decode(byteArrayOf(), 31),
                duration = item.position ?: 0L,
                size = item.timestamp,
                album = name,
                lyrics = item
            )
            itemList.add(cleanupItem)
            // The sum is a Long: timestamps 100 and 250 give 350. An empty image list leaves it at
            // 0.
            totalSize += item.timestamp
        }

        itemModel.tags = itemList
        itemModel.timeMillis = totalSize
        // The group is delivered even when no image was found, with empty tags and timeMillis 0.
        consumer.accept(itemModel)
        return true
    }

    override fun cleanItem(item: ItemModel): Boolean {
        return true
    }
}
