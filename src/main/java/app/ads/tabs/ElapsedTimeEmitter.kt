package app.ads.tabs

import app.common.util.text.codec.StringDecoder
import reactive.stream.core.internal.operators.observable.CallbackObservable
import reactive.stream.core.source.EmissionSource
import reactive.stream.core.source.ValueEmitter

/**
 * Emitter发送耗时
 */
object ElapsedTimeEmitter : EmissionSource<Long> {
    /**
     * 订阅启动
     */
    override fun subscribe(it: ValueEmitter<Long>?) {
        val now = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - now
        ElapsedLog.logger.log(StringDecoder.decode(byteArrayOf(), 64) + elapsed)
        val emitter = it as CallbackObservable.CallbackEmitter<Long>
        if (emitter.isDisposed.not()) {
            emitter.emit(elapsed)
            emitter.complete()
        }
    }
}
