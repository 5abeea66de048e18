/*
 * Keeps a widget count in the default MMKV store through one lazily created shared instance.
 */
package app.widget.prefs

import app.text.codec.bytes.lookup.ByteStringDecoder
import com.tencent.mmkv.MMKV
import support.text.StringDecoder

class WidgetPrefs private constructor() {

    companion object {
        /**
         * By default lazy initialises in a thread-safe way, so every caller shares one instance.
         */
        private val sharedInstance: WidgetPrefs by lazy { WidgetPrefs() }
        fun getInstance(): WidgetPrefs = sharedInstance
    }

    private val kv: MMKV = MMKV.defaultMMKV()
    val mmkv: MMKV get() = kv

    fun getCount(): Int {
        // Returns 0 when the key holds no value.
        return kv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 167), 0)
    }

    fun setCount(count: Int) {
        kv.encode(StringDecoder.decodeString(byteArrayOf(), 174), count)
    }
}
