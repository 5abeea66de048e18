/*
 * Process-wide singleton around the default MMKV store, with typed accessors for three long values
 * and one boolean flag. Each read returns zero or false when its key is absent, and each key is
 * produced by a string lookup call on every access.
 */
package app.prefs

import com.tencent.mmkv.MMKV

import common.strings.StringDecoder
import shared.strings.ByteStringLookup

class MmkvPrefs {
    companion object {
        private val instanceLazy = lazy { MmkvPrefs() }
        fun getInstance(): MmkvPrefs = instanceLazy.value
    }

    /**
     * getInstance keeps a single MmkvPrefs, so all callers share this store handle.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun getStoredLong(): Long =
        mmkv.decodeLong(ByteStringLookup.decode(byteArrayOf(), 16), 0L)

    fun setStoredLong(value: Long) {
        mmkv.encode(ByteStringLookup.decode(byteArrayOf(), 171), value)
    }

    fun getStoredLongSecond(): Long =
        mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 138), 0L)

    fun setStoredLongSecond(value: Long) {
        mmkv.encode(ByteStringLookup.decode(byteArrayOf(), 35), value)
    }

    fun getStoredFlag(): Boolean =
        mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 88), false)

    fun setStoredLongThird(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 251), value)
    }

    fun getStoredLongThird(): Long =
        mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 251), 0L)
}
