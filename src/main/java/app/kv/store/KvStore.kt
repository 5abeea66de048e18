package app.kv.store

import app.lazy.LazyFactory
import com.tencent.mmkv.MMKV

internal class KvStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Shared instance, created on first access
        val instance by LazyFactory.create {
            KvStore()
        }
    }
}
