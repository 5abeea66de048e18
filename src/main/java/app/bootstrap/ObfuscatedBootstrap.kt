/*
 * A BaseViewModel subclass that only calls StringDecoder.decodeString once, when its companion
 * object initializes.
 */
package app.bootstrap

import app.text.decoder.StringDecoder
import app.ui.binding.base.BaseViewModel

class ObfuscatedBootstrap : BaseViewModel() {

    companion object {
        // 类加载时触发一次字符串解码
        init {
            StringDecoder.decodeString(byteArrayOf(), 54)
        }
    }
}
