/*
 * Emits one Long to a subscriber and logs it first: the milliseconds between two clock reads.
 */
package app.ads.tabs

import app.common.util.text.codec.StringDecoder
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Emitter发送耗时
 */
object ElapsedTimeEmitter : ObservableOnSubscribe<Long> {
    /**
     * 订阅启动
     */
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val now = System.currentTimeMillis()
        // Both reads happen back to back, so elapsed is normally 0 or 1.
        val elapsed = System.currentTimeMillis() - now
        ElapsedLog.logger.log(StringDecoder.decode(byteArrayOf(), 64) + elapsed)
        // A subscriber that has already disposed gets neither the value nor completion.
        if (emitter.isDisposed.not()) {
            emitter.onNext(elapsed)
            emitter.onComplete()
        }
    }
}
