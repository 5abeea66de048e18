package app.storage.kv

import app.common.runtime.support.util.lazy.LazyFactory
import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by LazyFactory.create { KvStore() }
    }
}
