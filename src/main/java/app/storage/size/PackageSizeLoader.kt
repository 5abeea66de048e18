package app.storage.size

import app.media.model2.ItemModel
import app.storage.permission.AppHolder
import oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.oOOOoOOO

interface PackageSizeLoader {
    fun computeSizes(
        packageRecords: Map<String, List<AppHolder.RecordData>>,
        rank: Int = -1,
        consumer: oOOOoOOO<ItemModel>
    )
}
