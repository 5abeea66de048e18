package app.events

import app.prefs.MmkvPrefs
import streams.base.core.internal.operators.create.emitters.DisposableEmitter
import streams.base.core.source.Emitter
import streams.base.core.source.SubscribeSource

/**
 * 若发射器未被释放，则发送存储的标志值
 */
object DisposableSubscriber : SubscribeSource<Boolean> {
    override fun subscribe(emitter: Emitter<Boolean>) {
        val disposableEmitter = emitter as DisposableEmitter<Boolean>
        if (!disposableEmitter.isDisposed) {
            val currentState = MmkvPrefs.instance.storedFlag
            disposableEmitter.emit(currentState)
        }
    }
}
