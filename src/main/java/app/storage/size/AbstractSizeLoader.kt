/*
 * Base for package size loaders: holds two flags that subclasses poll to stop or skip a run, and
 * turns one record with its measured path and size into a TrackInfo.
 */
package app.storage.size

import android.net.Uri
import app.media.model2.TrackInfo
import app.autosize.lifecycle.data.model.RecordData
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractSizeLoader : PackageSizeLoader {
    @JvmField
    val running = AtomicBoolean(true)
    @JvmField
    val finished = AtomicBoolean(false)

    /**
     * Null count, rank and source become 0, 0 and empty; the path goes into mimeType and depth
     * into sortIndex.
     */
    fun createEntry(
        pkgName: String,
        info: RecordData,
        path: String,
        size: Long,
        depth: Int,
        sourcePath: Uri?
    ): TrackInfo {
        return TrackInfo(
            title = pkgName,
            trackNumber = info.count ?: 0,
            discNumber = info.rank ?: 0,
            artist = "",
            album = info.source ?: "",
            duration = 0L,
            size = size,
            mimeType = path,
            sortIndex = depth,
            uri = sourcePath
        )
    }
}
