/*
 * Serves as the subscribe logic of an RxJava Observable and reads the flag fresh on every
 * subscription; it never calls onComplete, so each subscriber gets at most one value and the
 * stream stays open.
 */
package app.events

import app.prefs.MmkvPrefs
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * 若发射器未被释放，则发送存储的标志值
 */
object DisposableSubscriber : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val disposableEmitter = emitter as ObservableEmitter<Boolean>
        if (!disposableEmitter.isDisposed) {
            val currentState = MmkvPrefs.getInstance().getStoredFlag()
            disposableEmitter.onNext(currentState)
        }
    }
}
