/*
 * Singleton wrapper over the default MMKV store, where readIntValue returns the int at one fixed
 * key, or 0 if absent.
 */
package app.core.shared.storage

import com.tencent.mmkv.MMKV

import support.strings.StringDecoder

class KvStore private constructor() {

    val kv: MMKV = MMKV.defaultMMKV()

    fun readIntValue(): Int = kv.decodeInt(StringDecoder.decodeString(byteArrayOf(), 227), 0)

    companion object {
        private val instanceLazy = lazy { KvStore() }

        fun getInstance(): KvStore = instanceLazy.value
    }
}
