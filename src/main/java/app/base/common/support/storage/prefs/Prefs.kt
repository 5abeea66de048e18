/*
 * Reads and writes long values in the default MMKV store, fetched once on first use; MMKV must be
 * initialised before that.
 */
package app.base.common.support.storage.prefs

import com.tencent.mmkv.MMKV

/** The app's default key-value store. */
object Prefs {
    private val store: MMKV by lazy { MMKV.defaultMMKV() }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = store.decodeLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        store.encode(key, value)
    }
}
