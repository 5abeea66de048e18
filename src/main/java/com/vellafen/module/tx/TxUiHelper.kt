/*
 * Stateless helpers. getCleanLevel grades a byte count, appendFileSize and buildSizeText build
 * header texts from FileDeleter's number and unit formatting, and accountInfoFor packs scan paths
 * and group names into an AccountInfo.
 */
package com.vellafen.module.tx

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.base.component.AppComponentHolder
import app.cleanup.res.R
import app.cleanup.ui.span.colorText
import app.core.file.util.FileDeleter
import app.mine.model.AccountInfo

/**
 * Shared pieces of the WeChat (type 4) / QQ (type 2) clean page: the size grade of the scanned
 * junk, the header size texts and the scan animation with its group names.
 */
object TxUiHelper {

    /** Size grade of the scanned junk: below 1 MB, below 50 MB, above. */
    enum class GRADE { Perfect, Health, Warn }

    /**
     * 1,024,000 bytes and 52,428,800 bytes; a size equal to a bound falls into the higher grade.
     */
    private const val SMALL_THRESHOLD = 1000 * 1024L
    private const val LARGE_THRESHOLD = 50 * 1024 * 1024L
    private val SIZE_COLOR = Color.parseColor("#FFFF5A3C")

    /**
     * For example, 500,000 bytes is Perfect, exactly 1,024,000 is Health, and 60,000,000 is Warn.
     */
    fun getCleanLevel(size: Long): GRADE = when {
        size < SMALL_THRESHOLD -> GRADE.Perfect
        size < LARGE_THRESHOLD -> GRADE.Health
        else -> GRADE.Warn
    }

    /** Appends the size as a coloured number followed by its unit. */
    fun appendFileSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(colorText(FileDeleter.formatSize(size), SIZE_COLOR)).append(FileDeleter.formatUnit(size))

    /** The remaining junk size; while it shrinks, the size just removed follows it. */
    fun buildSizeText(incrBytes: Long, totalSize: Long): CharSequence {
        // Only the total's number is coloured; the removed part stays plain.
        val builder = appendFileSize(SpannableStringBuilder(), totalSize)
        // A zero or negative increment shows the total alone.
        if (incrBytes > 0) {
            builder.append(" -").append(FileDeleter.formatSize(incrBytes)).append(FileDeleter.formatUnit(incrBytes))
        }
        return builder
    }

    /**
     * Scan animation and texts of a clean type: name = animation images folder, domain = animation
     * file, host = scanning summary, token / label / note = names of the junk groups (track 1, 4, other).
     */
    fun accountInfoFor(type: Int): AccountInfo {
        // Strings are read from the app context on each call, so they follow its current
        // configuration.
        val context = AppComponentHolder.appContext()
        // Type 2 selects the qq set and every other value, 4 included, the wechat set; type 2
        // gives name tx_clean/qq/images and domain tx_clean/qq/data.json.
        val folder = if (type == 2) "tx_clean/qq" else "tx_clean/wechat"
        val summary = if (type == 2) R.string.txclean_qq_scan_summary else R.string.txclean_wechat_scan_summary
        return AccountInfo(
            name = "$folder/images",
            domain = "$folder/data.json",
            host = context.getString(summary),
            token = context.getString(R.string.txclean_group_cache),
            label = context.getString(R.string.txclean_group_temp),
            note = context.getString(R.string.txclean_group_other)
        )
    }
}
