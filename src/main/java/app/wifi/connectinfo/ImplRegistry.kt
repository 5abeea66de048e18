/*
 * Holds one lazily created ImplRegistry, reached through the companion object named KEY.
 */
package app.wifi.connectinfo

import app.util.StringDecoder

class ImplRegistry {

    // 懒汉式单例
    companion object KEY {
        val lazyImpl: ImplRegistry by lazy {
            ImplRegistry()
        }

        init {
            StringDecoder.decodeString(byteArrayOf(), 45)
        }
    }

}
