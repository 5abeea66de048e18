/*
 * Lazily creates one shared store wrapping the default MMKV instance on first access.
 */
package app.storage

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }
    }
}
