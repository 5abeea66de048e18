package app.storage.size

import android.net.Uri
import app.media.model2.TrackInfo
import app.storage.permission.AppHolder
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractSizeLoader : PackageSizeLoader {
    @JvmField
    val running = AtomicBoolean(true)
    @JvmField
    val finished = AtomicBoolean(false)

    fun createEntry(
        pkgName: String,
        info: AppHolder.RecordData,
        path: String,
        size: Long,
        depth: Int,
        sourcePath: Uri?
    ): TrackInfo {
        return TrackInfo(
            name = pkgName,
            count = info.count ?: 0,
            rank = info.rank ?: 0,
            path = "",
            sourceId = info.source ?: "",
            duration = 0L,
            size = size,
            absolutePath = path,
            depth = depth,
            sourcePath = sourcePath
        )
    }
}
