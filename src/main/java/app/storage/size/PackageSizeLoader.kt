package app.storage.size

import app.media.model2.ItemModel
import app.storage.permission.AppHolder
import io.reactivex.rxjava3.functions.Consumer

interface PackageSizeLoader {
    fun computeSizes(
        packageRecords: Map<String, List<AppHolder.RecordData>>,
        rank: Int = -1,
        consumer: Consumer<ItemModel>
    )
}
