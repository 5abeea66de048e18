package app.kv.store

import app.lazy.LazyFactory
import com.tencent.mmkv.MMKV

internal class KvStore private constructor() {

    private val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Shared instance, created on first access
        private val storeProvider = LazyFactory.create {
            KvStore()
        }
    }
}
