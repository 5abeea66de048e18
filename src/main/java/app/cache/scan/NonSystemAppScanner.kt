/*
 * Lists the installed packages that are neither this app nor flagged as system, fetches cached
 * pages for their names, groups those pages by package and hands them to a size loader that
 * reports items to the caller's consumer. cleanAll must succeed before controller is read, since
 * it is assigned only after pages are found. cleanItem deletes per item, independently of the
 * scan.
 */
package app.cache.scan

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.base.di.component.registry.ComponentRegistry
import app.cache.entry.PageCache
import app.cleanup.core.CleanerBase
import app.files.util.FileUtils2
import app.junk.executor.PackageGrouper
import app.media.model2.ItemModel
import app.storage.size.PackageSizeLoader
import app.util.text.codec.lookup.ByteStringLookup
import codec.strings.StringDecoder
import common.callback.ItemConsumer as Consumer

class NonSystemAppScanner : CleanerBase() {

    /**
     * Stays unassigned when cleanAll returns early, so reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: PackageSizeLoader

    /**
     * Passes each tag's mimeType to FileUtils2.delete; a null tag list gives true, and any
     * exception gives false.
     */
    override fun cleanItem(item: ItemModel): Boolean = try {
        item.tags?.forEach { tag -> FileUtils2.delete(tag.mimeType) }
        true
    } catch (e: Exception) {
        false
    }

    override fun cleanAll(scope: Consumer<ItemModel>): Boolean {
        val ctx = ComponentRegistry.baseAppComponent.context()
        val pm = ctx.packageManager

        val nonSystemPkgs = pm.getInstalledPackages(0)
            .filter { pkg ->
                val appInfo = pkg?.applicationInfo
                // Packages with no applicationInfo are dropped, as are this app and any with
                // FLAG_SYSTEM set.
                appInfo != null && pkg.packageName != ctx.packageName && (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            }

        Log.i(ByteStringLookup.decode(byteArrayOf(), 19), ByteStringLookup.decode(byteArrayOf(), 102) + nonSystemPkgs.size)

        val pkgNames = nonSystemPkgs.map { pkg -> pkg.packageName }

        val PageCache = PageCache.instance
        val pages = PageCache.fetchPages(pkgNames)
        Log.i(StringDecoder.decodeStringVariant(byteArrayOf(), (250 - 51)), StringDecoder.decodeStringVariant(byteArrayOf(), 144) + pages?.size)

        // A null or empty page result ends the scan with false, before any loader is chosen.
        if (pages.isNullOrEmpty()) {
            Log.e(StringDecoder.decodeStringVariant(byteArrayOf(), 228), ByteStringLookup.decode(byteArrayOf(), 75)); return false
        }

        val grouped = PackageGrouper.groupByPackage(pkgNames, pages)

        // Android 11+ gets its own size loader
        controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            app.storage.size.DocumentScanner()
        } else {
            app.storage.size.StorageSizeLoader()
        }
        // Results reach the caller through scope.accept; true is returned whatever the loader
        // reports.
        controller.computeSizes(grouped, consumer = scope::accept)
        return true
    }
}
