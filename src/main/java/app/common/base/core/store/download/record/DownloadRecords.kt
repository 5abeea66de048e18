/*
 * Stores download ids in the default MMKV instance, which is created lazily on first use.
 */
package app.common.base.core.store.download.record

import com.tencent.mmkv.MMKV

/**
 * Download ids by file key, kept so a later request for the same file finds its download.
 */
object DownloadRecords {
    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    fun save(key: String, downloadId: String) {
        kv.encode(key, downloadId)
    }

    /**
     * A missing key yields an empty string.
     */
    fun get(key: String): String = kv.decodeString(key, "") ?: ""
}
