/*
 * Gathers user-installed packages other than this app, loads their cached page records, groups the
 * records by package and hands the groups to a size loader picked by SDK level, which reports
 * items through the callback. cleanItem deletes the paths carried in an item's tags.
 */
package app.cache.scan

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.junk.executor.PackageGrouper
import app.cleanup.core.CleanerBase
import app.files.util.FileUtils2
import app.media.model2.ItemModel
import app.autosize.lifecycle.data.model.RecordData
import app.cache.entry.PageCache
import app.storage.size.DocumentScanner
import app.storage.size.PackageSizeLoader
import app.storage.size.StorageSizeLoader
import base.app.di.baseAppComponent
import common.callback.ItemConsumer
import text.decode.StringDecoder

class InstalledAppCleaner : CleanerBase() {

    /**
     * Assigned only inside cleanAll, so reading it before cleanAll runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var worker: PackageSizeLoader

    override fun cleanAll(callback: ItemConsumer<ItemModel>): Boolean {
        val ctx = baseAppComponent.context

        // user-installed packages other than this app
        val apps = ctx.packageManager
            .getInstalledPackages(0)
            .filter { pkg ->
                pkg?.applicationInfo != null &&
                        pkg.packageName != ctx.packageName &&
                        (pkg.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            }

        val packages = apps.map { it.packageName }

        val recordList: List<RecordData>? = PageCache.getInstance().loadPages(packages)

        // With no records, nothing reaches the callback and false is returned after logging.
        if (recordList.isNullOrEmpty()) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), 77),
                StringDecoder.decode(byteArrayOf(), 103)
            )
            return false
        }

        val groupsMap: Map<String, List<RecordData>> =
            PackageGrouper.groupByPackage(packages, recordList)

        // Android 11+ (R = 30)
        worker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            StorageSizeLoader()
        }

        // Results reach the caller through a bound reference to callback.accept; true is returned
        // once computeSizes returns.
        worker.computeSizes(groupsMap, consumer = callback::accept)

        return true
    }

    /**
     * Passes each tag's mimeType to FileUtils2.delete; null tags give true, and any exception
     * stops the loop and gives false.
     */
    override fun cleanItem(model: ItemModel): Boolean = try {
        model.tags?.forEach {
            FileUtils2.delete(it.mimeType)
        }
        true
    } catch (e: Exception) {
        false
    }

}
