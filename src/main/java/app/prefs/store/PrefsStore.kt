/*
 * A lazily created singleton holding the default MMKV instance, built on the first access to
 * instance or get().
 */
package app.prefs.store

import com.tencent.mmkv.MMKV

class PrefsStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceHolder = lazy { PrefsStore() }
        val instance: PrefsStore by instanceHolder

        fun get(): PrefsStore = instance
    }
}
