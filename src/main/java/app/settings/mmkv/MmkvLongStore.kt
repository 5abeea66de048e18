package app.settings.mmkv

import app.common.util.lazy.LazyFactory
import app.text.decoder.StringDecoder
import com.tencent.mmkv.MMKV

/**
 * 类名：Mmkv long 存储
 * 用途：通过默认 MMKV 实例保存 long 值。
 */
class MmkvLongStore private constructor() {

    /**
     * 保存 long
     * @param value long 值
     */
    fun storeLong(value: Long) {
        mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 131), value)
    }

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy = LazyFactory.create { MmkvLongStore() }

        /**
         * 获取单例实例
         */
        val instance: MmkvLongStore
            get() = instanceLazy.value
    }
}
