/*
 * Holds process-wide switch state. A stored default, read through configLazy, seeds both the
 * listener registry and the atomic flag. CtrResultCallback later overwrites both, together with
 * ctrParams.
 */
package app.safe.delegate

import app.base.ad.AdListener
import app.base.log.AppLog2
import app.support.lazy.LazyFactory
import app.util.text.TextCipher
import com.dn.dg.data.SafeCtrParams
import common.state.ListenerRegistry
import common.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 安全开关结果与参数的状态管理
 */
object CtrStateHolder {

    /**
     * 从本地存储读取的初始开关状态
     */
    val configLazy = LazyFactory.create {
        AdListener.getBoolean(StringDecoder.decodeString(byteArrayOf(), 196), false)
    }
    /**
     * The registry and the flag are seeded when the object initialises, before any result arrives,
     * and they start as false when nothing is stored.
     */
    val stateRegistry = ListenerRegistry(configLazy.value)
    val flag = AtomicBoolean(configLazy.value)

    /**
     * This stays null until the first result callback, so readers outside CtrResultCallback must
     * handle null.
     */
    var ctrParams: SafeCtrParams? = null

    init {
        // 解码结果未被使用
        TextCipher.decodeString(byteArrayOf(), 21)
        TextCipher.decodeString(byteArrayOf(), 252)
        TextCipher.decodeString(byteArrayOf(), 75)
    }

    fun logMessage(msg: String) {
        AppLog2.DebugLogger.tagged(StringDecoder.decodeString(byteArrayOf(), 10)).print(msg)
    }
}
