/*
 * Reads and writes boolean flags in the default MMKV store. The store is fetched on each call, and
 * MMKV must already be initialised.
 */
package app.base.ad

import com.tencent.mmkv.MMKV

/** Flags of the ad/safe module kept in the default MMKV store. */
object AdListener {

    private val store: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.decodeBool(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        store.encode(key, value)
    }
}
