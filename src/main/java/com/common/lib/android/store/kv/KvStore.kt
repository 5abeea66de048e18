/*
 * Wraps an MMKV instance. global is built from MMKV.defaultMMKV on first use, so MMKV must be
 * initialised before then. getInt reads a missing key as 0, and buildKey simply joins its parts,
 * so show_ and count give show_count.
 */
package com.common.lib.android.store.kv

import com.tencent.mmkv.MMKV

/** The app's key-value store; each read hands back its value in an [Entry]. */
class KvStore(private val store: MMKV) {

    class Entry<T>(val value: T)

    fun getInt(key: String): Entry<Int> = Entry(store.decodeInt(key, 0))

    fun getLong(key: String, defaultValue: Long): Entry<Long> = Entry(store.decodeLong(key, defaultValue))

    companion object {
        @JvmStatic
        val global: KvStore by lazy { KvStore(MMKV.defaultMMKV()) }

        @JvmStatic
        fun buildKey(prefix: String, name: String): String = prefix + name
    }
}
