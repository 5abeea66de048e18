package app.ads.tabs

import app.core.lib.common.util.log.Logger
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val host: NewsFeedListFragment2) : Consumer<Any> {
    override fun accept(value: Any) {
        val error = value as Throwable
        // each byte is XOR-chained with the previous one, the first with a fixed key
        val bytes = byteArrayOf()
        for (i in 24 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 167).toByte()
        Logger.log(error, String(bytes, Charsets.UTF_8))
        host.onLoadError(true, error)
        host.pageConfig?.onError()
    }
}
