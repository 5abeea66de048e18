/*
 * Keeps boolean flags in MMKV's default store: mark writes true, and contains reads the flag back,
 * false for keys never marked.
 */
package app.text.store

import com.tencent.mmkv.MMKV

/** Flags that are set once and stay set, kept in the default MMKV store. */
class FlagStore private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun contains(key: String): Boolean = mmkv.decodeBool(key, false)

    fun mark(key: String) {
        mmkv.encode(key, true)
    }

    companion object {
        private val shared by lazy { FlagStore() }

        @JvmStatic
        fun getInstance(): FlagStore = shared
    }
}
