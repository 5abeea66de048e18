/*
 * Builds one ItemModel group from an image query and passes it to the caller's consumer, following
 * the same steps as ArchivedPageLoader but with its own decoded labels and query argument. Each
 * image Item returned by MediaStoreIndexer is wrapped in a CleanupItem whose size is the Item's
 * timestamp and whose duration is its position. The total of those timestamps becomes the group's
 * timeMillis before the single consumer call.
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

class RecentPageLoader : CleanerBase() {
    override fun cleanAll(consumer: Consumer<ItemModel>): Boolean {
        val itemModel = ItemModel(
            2,
            TextDecoder.decode(byteArrayOf(), 251),
            StringCipher.decode(byteArrayOf(), 193),
            null,
            labelPair = LabelPair(
                StringCipher.decode(byteArrayOf(), 15),
                TextDecoder.decode(byteArrayOf(), 240)
            )
        )

        val indexer = MediaStoreIndexer()
        val appComponent = ComponentRegistry.baseAppComponent
        // The last two arguments are 1 and Int.MAX_VALUE, and nothing here trims or filters the
        // returned list.
        val imageList: List<Item> = indexer.queryImages(
            appComponent.context,
            StringCipher.decode(byteArrayOf(), 86),
            1,
            Int.MAX_VALUE
        )

        val itemList = ArrayList<CleanupItem>()
        var totalSize = 0L

        for (item in imageList) {
            // An Item without a subtitle still yields a CleanupItem, with an empty album.
            val name = item.subtitle ?: ""
            val cleanupItem = CleanupItem(
                discNumber = 0,
                trackNumber = 1,
                title = StringCipher.decode(byteArrayOf(), 85),
                artist = StringCipher.decode(byteArrayOf(), 195),
                duration = item.position ?: 0L,
                size = item.timestamp,
                album = name,
                lyrics = item
            )
            itemList.add(cleanupItem)
            // For example, three images with timestamps 10, 20 and 30 add up to 60.
            totalSize += item.timestamp
        }

        itemModel.tags = itemList
        itemModel.timeMillis = totalSize
        // The consumer is called once per cleanAll call, after tags and timeMillis are set, and
        // the method then returns true.
        consumer.accept(itemModel)
        return true
    }

    override fun cleanItem(item: ItemModel): Boolean {
        return true
    }
}
