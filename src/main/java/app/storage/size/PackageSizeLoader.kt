/*
 * Contract for turning record lists keyed by package name into ItemModel results pushed one at a
 * time to a consumer.
 */
package app.storage.size

import app.media.model2.ItemModel
import app.autosize.lifecycle.data.model.RecordData
import io.reactivex.rxjava3.functions.Consumer

interface PackageSizeLoader {
    fun computeSizes(
        packageRecords: Map<String, List<RecordData>>,
        rank: Int = -1,
        consumer: Consumer<ItemModel>
    )
}
