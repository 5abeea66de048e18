/*
 * Holds a single MMKV default instance, built the first time `instance` or `store` is read,
 * through `CoroutineHelper.lazy`.
 */
package app.storage.mmkv

import com.tencent.mmkv.MMKV
import app.core.common.util.concurrent.helper.CoroutineHelper

class MmkvStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val store: Lazy<MmkvStore> = CoroutineHelper.lazy {
            MmkvStore()
        }

        val instance: MmkvStore
            get() = store.value
    }
}
