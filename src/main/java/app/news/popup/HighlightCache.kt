/*
 * Scans media items through a cleaner, sums their amounts, and shows that total as a coloured,
 * bold size string in a menu item and an action list. isEnabledAsync must run first: it refills
 * entries and totalBytes from cleanAll, then rebuilds the dao's detail and value text from the new
 * total. The first action removes each collected entry through the same cleaner and subtracts its
 * amount. isCacheable is true only while that total exceeds 20 MiB.
 */
package app.news.popup

import android.text.Spanned
import android.graphics.Typeface
import android.graphics.Color
import android.text.SpannableString
import app.ads.tabs.NewsConstants
import app.cache.api.MediaCleaner
import app.cache.scan.FolderMediaCleaner
import app.dao.impl.MenuAction
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.dispatch.handlers.BaseCacheFragment
import app.media.model2.ItemModel
import app.text.codec.TextCodec
import app.text.helpers.StringHelpers
import app.util.format.SizeFormatter
import codec.strings.StringCodec
import kotlinx.coroutines.delay

class HighlightCache : BaseCacheFragment() {

    /**
     * Built on first use, so the scan and the clean action share one cleaner instance.
     */
    val cache: Lazy<MediaCleaner> = lazy {
        FolderMediaCleaner(

            StringCodec.decode(byteArrayOf(), 117),
            StringCodec.decode(byteArrayOf(), 88),
        )
    }

    /**
     * Running sum of each item's timeMillis; reset on every scan and reduced by the first action.
     */
    var totalBytes: Long = 0L
    val entries = mutableListOf<ItemModel>()

    /**
     * 20L * 1024 * 1024 = 20,971,520, so a total of exactly that returns false.
     */
    override fun isCacheable(holder: Any?): Boolean = totalBytes > 20L * 1024 * 1024

    override suspend fun isEnabledAsync(context: Any?): Boolean {
        return try {
            // Clearing both before the scan keeps a repeated call from counting items twice.
            entries.clear()
            totalBytes = 0L
            cache.value.cleanAll { item ->
                entries.add(item)
                totalBytes += item.timeMillis
            }
            // Set after the scan so both texts show the new total; an exception from the scan or
            // formatting returns false, leaving entries and totalBytes partly filled.
            dao.detail = (buildHighlightedTextAlt())
            dao.value = (buildHighlightedText())
            true
        } catch (e: Exception) {
            false
        }
    }


    fun buildHighlightedText(): CharSequence {
        // Value and unit are joined with no separator, so the highlight key must match exactly
        // that text inside content.
        val size = SizeFormatter.formatValue(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringHelpers.appendSizeMessage(byteArrayOf(), 85, builder, size)
        val content = StringHelpers.finishSizeMessage(byteArrayOf(), 178, builder)
        // parseColor throws on an unknown colour string, and isEnabledAsync catches it; a parsed
        // value of 0 skips highlighting.
        val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 102))
        val keys = arrayOf<String?>(size)
        val string = SpannableString(content)
        // Colours and bolds the first occurrence of each key; stops at the first key that is missing.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf gives the first match, and the span ends at start plus key length,
                    // e.g. start 6 with a 6-character size string covers 6 to 12.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    StringHelpers.setForegroundSpan(color, string, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    StringHelpers.setStyleSpan(Typeface.BOLD, string, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return string
    }

    /**
     * Both builders read whatever totalBytes holds when this runs.
     */
    override fun createDao() = MenuItem2(
        1,
        StringCodec.decode(byteArrayOf(), 40),
        TextCodec.decode(byteArrayOf(), 116),
        "",
        StringCodec.decode(byteArrayOf(), 22),
        buildHighlightedTextAlt(),
        StringCodec.decode(byteArrayOf(), 116),
        StringCodec.decode(byteArrayOf(), 111),
        buildHighlightedText(),
    ).apply {
        state = 19
        description = ""
    }

    override fun createDataSource() = MenuSection(
        title = TextCodec.decode(byteArrayOf(), 225),
        subtitle = "",
        items = arrayListOf(

            MenuAction(TextCodec.decode(byteArrayOf(), 163), {
                // Each entry is removed through the shared cleaner and its amount subtracted; the
                // entries list itself is left as it is.
                entries.forEach { item ->
                    cache.value.cleanItem(item)
                    totalBytes -= item.timeMillis
                }
                // Suspends 700 ms before reporting success.
                delay(700)
                true
            }),

            MenuAction(TextCodec.decode(byteArrayOf(), 94), {
                delay(700)
                true
            }),

            MenuAction(TextCodec.decode(byteArrayOf(), 100), {
                delay(700)
                true
            }),

        )
    )

    /**
     * Follows the same steps as buildHighlightedText but with the summary helpers and its own
     * colour; isEnabledAsync stores the result in dao.detail.
     */
    fun buildHighlightedTextAlt(): CharSequence {
        val size = SizeFormatter.formatValue(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringHelpers.appendSizeSummary(byteArrayOf(), 253, builder, size)
        val content = StringHelpers.finishSizeSummary(byteArrayOf(), 206, builder)
        val color = Color.parseColor(
            StringCodec.decode(byteArrayOf(), 159)
        )
        val keys = arrayOf<String?>(size)
        val string = SpannableString(content)
        // Colours and bolds the first occurrence of each key; stops at the first key that is missing.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    StringHelpers.setForegroundSpan(color, string, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    StringHelpers.setStyleSpan(Typeface.BOLD, string, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return string
    }

    override fun getIconResId() = NewsConstants.news_icon_pop_qq

    companion object {
        init {
            // Decodes a string when the class loads; the result is not used.
            StringCodec.decode(byteArrayOf(), 215)
        }
    }
}
