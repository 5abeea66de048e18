/*
 * Reads and writes flags in MMKV's default store, which is fetched on every call; instance, shared
 * and stats all return this same object, so they share one key space.
 */
package app.core.config.store

import com.tencent.mmkv.MMKV

/** Persistent flags of the app. */
object ConfigStore {
    /** The store itself, under the names its callers use. */
    val instance: ConfigStore get() = this
    val shared: ConfigStore get() = this
    val stats: ConfigStore get() = this

    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    /**
     * Null when the key was never written as a string.
     */
    fun getString(key: String): String? = MMKV.defaultMMKV().decodeString(key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        MMKV.defaultMMKV().decodeBool(key, defaultValue)

    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)
}
