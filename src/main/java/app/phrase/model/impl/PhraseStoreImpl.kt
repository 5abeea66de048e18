/*
 * Keeps the phrase progress both in MMKV and in two memory fields. Each getter returns the cached
 * object, or when that is null, decodes one from MMKV and caches it. The save methods set the
 * memory copy first and then write each field under its own key. clear drops only the memory
 * copies, so the next read comes back from MMKV and not from defaults.
 */
package app.phrase.model.impl

import app.cache.MmkvStore
import app.cache.model.PageCursor
import app.cache.model.ScrollPosition
import app.phrase.model.PhraseStore

/** 闯关进度：保存在 MMKV 中，读取后缓存在内存里，[clear] 后下次重新读取。 */
class PhraseStoreImpl : PhraseStore {
    /**
     * Read through a getter each time, so it follows whatever MmkvStore.instance currently holds.
     */
    private val mmkv get() = MmkvStore.instance.mmkv

    private var cursor: PageCursor? = null
    private var position: ScrollPosition? = null

    /**
     * Missing keys decode to 0, and the timestamp decodes to the current time. So a fresh store
     * reads as page 0 of 0 pages, stamped with the time of that first read.
     */
    override val key: PageCursor
        get() = cursor ?: PageCursor(
            timestamp = mmkv.decodeLong(KEY_TIMESTAMP, System.currentTimeMillis()),
            pageIndex = mmkv.decodeInt(KEY_PAGE_INDEX, 0),
            pageOffset = mmkv.decodeInt(KEY_PAGE_OFFSET, 0),
            totalPages = mmkv.decodeInt(KEY_TOTAL_PAGES, 0),
        ).also { cursor = it }

    override val value: ScrollPosition
        get() = position ?: ScrollPosition(
            position = mmkv.decodeInt(KEY_POSITION, 0),
            offset = mmkv.decodeInt(KEY_OFFSET, 0),
            timestamp = mmkv.decodeLong(KEY_POSITION_TIME, System.currentTimeMillis()),
        ).also { position = it }

    override fun savePageCursor(cursor: PageCursor) {
        this.cursor = cursor
        mmkv.encode(KEY_TIMESTAMP, cursor.timestamp)
        mmkv.encode(KEY_PAGE_INDEX, cursor.pageIndex)
        mmkv.encode(KEY_PAGE_OFFSET, cursor.pageOffset)
        mmkv.encode(KEY_TOTAL_PAGES, cursor.totalPages)
    }

    override fun saveScrollPosition(position: ScrollPosition) {
        this.position = position
        mmkv.encode(KEY_POSITION, position.position)
        mmkv.encode(KEY_OFFSET, position.offset)
        mmkv.encode(KEY_POSITION_TIME, position.timestamp)
    }

    /**
     * Both fields become null, so the next read of key or value decodes again from MMKV; nothing
     * is erased there.
     */
    override fun clear() {
        cursor = null
        position = null
    }

    private companion object {
        const val KEY_TIMESTAMP = "phrase_cursor_time"
        const val KEY_PAGE_INDEX = "phrase_page_index"
        const val KEY_PAGE_OFFSET = "phrase_page_offset"
        const val KEY_TOTAL_PAGES = "phrase_total_pages"
        const val KEY_POSITION = "phrase_position"
        const val KEY_OFFSET = "phrase_offset"
        const val KEY_POSITION_TIME = "phrase_position_time"
    }
}
