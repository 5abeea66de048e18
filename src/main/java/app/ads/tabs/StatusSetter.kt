/*
 * Logs a fixed message built from bytes when a stream is subscribed. PageLoader attaches the
 * shared INSTANCE through doOnSubscribe before each page fetch, and accept ignores the disposable
 * it receives.
 */
package app.ads.tabs

import app.ads.logging.provider.LogProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class StatusSetter<T : Disposable> : Consumer<T> {

    override fun accept(t: T) {
        val logger = LogProvider.logger()
        // reverse the chained XOR encoding of the bytes
        val bytes = byteArrayOf()
        for (index in 21 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (192 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
    }

    companion object {
        /**
         * accept keeps no state, so a single instance is shared by every fetch.
         */
        @JvmField
        val INSTANCE = StatusSetter<Disposable>()
    }
}
