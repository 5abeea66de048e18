package app.core.config.store

import com.tencent.mmkv.MMKV

/** Persistent flags of the app. */
object ConfigStore {
    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getString(key: String): String? = MMKV.defaultMMKV().decodeString(key)
}
