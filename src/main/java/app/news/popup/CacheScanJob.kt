/*
 * Scans APK entries and keeps those whose package is enabled or whose file is older than three
 * days. It stores the kept entries in the view model's item list, largest first, and sets the
 * banner detail to a highlighted count. CacheClearJob deletes from this same list, so a scan has
 * to run before a clear removes anything.
 */
package app.news.popup

import android.content.Context
import android.graphics.Color
import app.apk.scan.ApkScanner
import app.crashlog.LogUtil
import app.dao.impl.PageInfo
import app.di.ComponentRegistry
import app.storage.cleanup.highlightText
import app.text.helpers.StringDecoder
import app.text.helpers.StringHelpers
import text.cipher.StringCipher

/**
 * Keeps the scanned entries whose package is enabled or which are older than three days,
 * publishes them sorted by size and shows a banner with their count.
 */
class CacheScanJob(private val viewModel: BottomBannerView) {

    suspend fun scan(): Boolean {
        val apks: List<PageInfo> = ApkScanner.scanApks()
        val kept = mutableListOf<PageInfo>()

        for (entry in apks) {
            // A failed lookup, such as for a package that is not installed, counts as disabled, so
            // that entry can only be kept by age.
            val enabled = isPackageEnabled(
                ComponentRegistry.appComponent.context(),
                entry.packageName
            )

            // A lastModified in the future gives a negative age, which never passes the age test.
            val ageMs = System.currentTimeMillis() - entry.lastModified
            LogUtil.d(
                StringDecoder.decode(byteArrayOf(), 175),
                StringCipher.decode(byteArrayOf(), 107) + enabled +
                    StringDecoder.decode(byteArrayOf(), 97) + ageMs
            )

            // The limit is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which fits in Int. A disabled
            // entry modified four days ago (345,600,000 ms) is kept, but one modified two days ago
            // is dropped.
            val isEnabledOrOld = enabled || ageMs > 3 * 24 * 60 * 60 * 1000
            if (isEnabledOrOld) {
                kept.add(entry)
            }
        }

        // The sort is stable, so entries of equal size keep their scan order.
        val sorted = kept.sortedByDescending { it.fileSize } // descending by size

        viewModel.items = sorted

        // The count is read from the list just stored, so an empty scan shows "0".
        val count = (viewModel.items?.size ?: 0).toString()
        val builder = StringBuilder()
        StringHelpers.appendWithCount(byteArrayOf(), 116, builder, count)
        val coloredMessage = StringHelpers.appendAndBuild(byteArrayOf(), 133, builder)

        viewModel.dao.detail = (
            highlightText(
                coloredMessage,
                arrayOf(count),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 108))
            )
        )

        // This returns true even when no entry was kept.
        return true
    }

    /**
     * Any exception from the package manager lookup is caught and reported as not enabled.
     */
    private fun isPackageEnabled(context: Context, packageName: String): Boolean {
        return try {
            val info = context.packageManager.getApplicationInfo(packageName, 0)
            info.enabled
        } catch (e: Exception) {
            false
        }
    }
}
