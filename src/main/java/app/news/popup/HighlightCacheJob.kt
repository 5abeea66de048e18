/*
 * Scans a folder store for items, sums each item's timeMillis into totalSize, and shows that total
 * as highlighted summary and value text on a menu item with a section of three actions.
 * isEnabledAsync refills entries and totalSize from entryStore, then rebuilds dao.detail and
 * dao.value. createDao builds the same texts from whatever totalSize holds when it is called, so
 * before any scan they show zero. The first action cleans every collected entry and lowers
 * totalSize.
 */
package app.news.popup

import android.text.Spanned
import android.graphics.Typeface
import android.graphics.Color
import android.text.SpannableString
import app.ads.tabs.NewsConstants
import app.cache.scan.FolderMediaCleaner
import app.coroutine.util.CoroutineHelper
import app.dao.impl.MenuAction
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.dispatch.handlers.BaseCacheFragment
import app.io.delete.FileDeleter
import app.media.model2.ItemModel
import app.text.decode.StringDecoder
import app.text.helpers.StringHelpers
import codec.text.StringCipher

class HighlightCacheJob : BaseCacheFragment() {
    /**
     * The store is lazy, so it is first created when isEnabledAsync or the first action reads its
     * value.
     */
    @JvmField val entryStore = CoroutineHelper.createLazy { FolderMediaCleaner(StringDecoder.decodeText(byteArrayOf(), 126), StringDecoder.decodeText(byteArrayOf(), 125)) }
    @JvmField val entries = mutableListOf<ItemModel>()
    /**
     * Running total of entry timeMillis values; it is reset at each scan and reduced by the clean
     * action.
     */
    @JvmField var totalSize = 0L
    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decodeText(byteArrayOf(), 251)
        }
    }
    /**
     * Formats totalSize as number plus unit, builds the sentence around it, and highlights that
     * size string in the parsed colour.
     */
    fun buildHighlightedText(): CharSequence {
        val sizeStr = FileDeleter.formatNumber(totalSize) + FileDeleter.formatUnit(totalSize)
        val builder = StringBuilder()
        StringHelpers.appendDecodedAndStringThree(byteArrayOf(), 29, builder, sizeStr)
        val str = StringHelpers.appendDecoded(byteArrayOf(), 246, builder)
        val color = Color.parseColor(StringCipher.decodeString(byteArrayOf(), 186))
        val keywords = arrayOf(sizeStr)
        return str.highlightKeywords(keywords, color)
    }
    /**
     * Threshold is 20 * 1024 * 1024 = 20,971,520; a total of 25 * 1024 * 1024 returns true,
     * exactly 20,971,520 returns false.
     */
    override fun isCacheable(data: Any?): Boolean { return totalSize > 20 * 1024 * 1024L }
    override fun createDataSource(): MenuSection {
        val actions = mutableListOf<MenuAction>()
        // After cleaning, each entry's timeMillis is subtracted, then the action waits 700 before
        // reporting success.
        actions.add(MenuAction(StringCipher.decodeString(byteArrayOf(), 70)) { entries.forEach { entryStore.value.cleanItem(it); totalSize -= it.timeMillis }; CoroutineHelper.delay(700); true })
        actions.add(MenuAction(StringCipher.decodeString(byteArrayOf(), 108)) { CoroutineHelper.delay(700); true })
        actions.add(MenuAction(StringCipher.decodeString(byteArrayOf(), 87)) { CoroutineHelper.delay(700); true })
        return MenuSection(StringCipher.decodeString(byteArrayOf(), 111), "", actions)
    }
    /**
     * Summary and value come from the current totalSize.
     */
    override fun createDao(): MenuItem2 { val value = MenuItem2(1, StringCipher.decodeString(byteArrayOf(), 52), StringDecoder.decodeText(byteArrayOf(), 39), "", StringCipher.decodeString(byteArrayOf(), 187), buildHighlightedSummary(), StringDecoder.decodeText(byteArrayOf(), 253), StringCipher.decodeString(byteArrayOf(), 122), buildHighlightedText()); value.state = 11; value.description = ""; return value }
    override suspend fun isEnabledAsync(data: Any?): Boolean {
        // Any exception during the scan yields false, with entries and totalSize holding only what
        // was gathered before it.
        return try {
            // Clearing first keeps repeated scans from counting the same items twice.
            entries.clear()
            totalSize = 0
            // The callback runs once per found item, adding it and its timeMillis.
            entryStore.value.cleanAll {
                entries.add(it); totalSize += it.timeMillis
            }
            // Rebuilt after the totals so the displayed size matches this scan.
            dao.detail = buildHighlightedSummary(); dao.value = buildHighlightedText()
            true
        } catch (e: Exception) { false }
    }
    /**
     * Same construction as buildHighlightedText, but with its own surrounding text and colour.
     */
    fun buildHighlightedSummary(): CharSequence {
        val sizeStr = FileDeleter.formatNumber(totalSize) + FileDeleter.formatUnit(totalSize)
        val builder = StringBuilder()
        StringHelpers.appendDecodedAndStringThree(byteArrayOf(), 34, builder, sizeStr)
        val str = StringHelpers.appendDecodedToBuilder(byteArrayOf(), 231, builder)
        val color = Color.parseColor(StringCipher.decodeString(byteArrayOf(), 174)); val keywords = arrayOf(sizeStr)
        return str.highlightKeywords(keywords, color)
    }
    override fun getIconResId(): Int { return NewsConstants.news_icon_pop_wechat }
    // Colours and emphasises the first occurrence of each key; stops at the first key that is not found.
    private fun String.highlightKeywords(keywords: Array<String>, color: Int): CharSequence {
        val spannable = SpannableString(this)
        // A colour of 0 skips highlighting and returns the text without spans.
        if (color != 0) {
            for (key in keywords) {
                val start = indexOf(key)
                if (start < 0) {
                    return spannable
                }
                // Span ends at start plus key length, so a four-character key at index 5 covers 5
                // to 9, exclusive.
                StringHelpers.setColorSpan(color, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringHelpers.setStyleSpan(Typeface.BOLD, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
