/*
 * Deletes the files behind cleaned items, and sizes the content that one folder's cached pages
 * point to, passing the results to a consumer. cleanAll loads pages for the single stored path
 * from PageCache and groups them with PackageGrouper. It then hands the groups to a size loader
 * picked by SDK level and keeps that loader in deleteStrategy. cleanItem works on its own and
 * deletes each path that an item's tags carry.
 */
package app.cache.scan

import android.os.Build
import android.util.Log
import app.cache.entry.PageCache
import app.cleanup.core.CleanerBase
import app.common.function.ItemConsumer
import app.files.util.FileUtils2
import app.junk.executor.PackageGrouper
import app.media.model2.ItemModel
import app.storage.size.DocumentScanner
import app.storage.size.PackageSizeLoader
import app.storage.size.StorageSizeLoader

class FolderMediaCleaner(path: String, name: String) : CleanerBase() {
    /**
     * Stays null until cleanAll reaches the sizing step. After that it holds the same loader
     * instance that was used there.
     */
    var deleteStrategy: PackageSizeLoader? = null
    var path: String? = path

    override fun cleanItem(item: ItemModel): Boolean {
        return try {
            // Each tag's mimeType is treated as a file path. The first exception stops the loop
            // and returns false, but files already deleted stay deleted. If tags is null, the
            // method returns true.
            item.tags?.forEach { track ->
                FileUtils2.delete(track.mimeType)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun cleanAll(consumer: ItemConsumer<ItemModel>): Boolean {
        // A null or empty path fails at once, before PageCache is touched.
        if (path.isNullOrEmpty()) return false
        val paths = listOf(path!!)
        val pages = PageCache.pages.loadPages(paths)
        Log.i(
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 127) + path,
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 162) + pages?.size
        )
        if (pages == null || pages.isEmpty()) {
            Log.e(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 124) + path,
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 8)
            )
            // When no pages are found, the consumer still gets one placeholder item with empty
            // text, before false is returned.
            consumer.accept(ItemModel(title = "", subtitle = "", icon = null, timeMillis = 0L, tags = null))
            return false
        }
        // Android 11 (API 30, R) and above use DocumentScanner; older releases use
        // StorageSizeLoader.
        val sizeLoader: PackageSizeLoader = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else StorageSizeLoader()
        deleteStrategy = sizeLoader
        val packages = PackageGrouper.groupByPackage(paths, pages)
        sizeLoader.computeSizes(
            packages,
            consumer = consumer::accept
        )
        return true
    }

    companion object {
        init {
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 172)
        }
    }
}
