/*
 * Gives one lazily built wrapper around the default MMKV instance; Java callers reach it through
 * store().
 */
package app.cache

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }

        @JvmName("store")
        fun getInstance(): MmkvStore = instance
    }

}
