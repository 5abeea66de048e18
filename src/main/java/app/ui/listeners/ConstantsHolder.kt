/*
 * Exposes EMPTY through @JvmField so Java callers read it as a static field; the companion init
 * decodes once.
 */
package app.ui.listeners

import app.text.decoder.StringDecoder

class ConstantsHolder {
    companion object {
        /**
         * 始终为 null 的常量
         */
        @JvmField
        val EMPTY: ConstantsHolder? = null

        // 类加载时触发一次字符串解码
        init {
            StringDecoder.decodeString(byteArrayOf(), 79)
        }
    }
}
