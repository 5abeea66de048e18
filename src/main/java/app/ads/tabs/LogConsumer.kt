/*
 * Used as a subscription hook: each call ignores the Disposable it gets, builds a message by
 * XOR-combining adjacent bytes of an array, and writes it through the debug logger.
 */
package app.ads.tabs

import app.ads.support.logging.DebugLogger
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * 订阅时输出日志
 */
object LogConsumer : Consumer<Disposable> {
    override fun accept(transformed: Disposable) {
        val logger = DebugLogger.getLogger()
        // 逐字节异或还原日志内容
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (243 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))
    }

}
