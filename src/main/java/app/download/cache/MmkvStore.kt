/*
 * Holds one lazily created store that wraps the default MMKV instance and is shared through
 * getInstance.
 */
package app.download.cache

import com.tencent.mmkv.MMKV

class MmkvStore {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instance: Lazy<MmkvStore> = lazy { MmkvStore() }

        fun getInstance(): MmkvStore = instance.value
    }

}
