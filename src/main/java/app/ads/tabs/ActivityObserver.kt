/*
 * Builds an AppConfig from the host ScreenParams when subscribed, then emits it once and
 * completes, unless the subscriber has already disposed.
 */
package app.ads.tabs

import app.ads.config.NonNullStringHolder
import app.events.Config
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class ActivityObserver(private val host: ScreenParams) : ObservableOnSubscribe<AppConfig> {
    override fun subscribe(emitter: ObservableEmitter<AppConfig>) {
        val handle = Config.createHandle()
        // each byte is XOR-chained with the previous one, the first with a fixed key
        val bytes = byteArrayOf()
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 8).toByte()
        handle.log(String(bytes, Charsets.UTF_8))
        val config = AppConfig(host.context, AppSettings())
        // The callback's isUseNewsAd flag decides whether a sessionStore is attached. debugMode
        // and name are copied from the host either way.
        val key = host.callback.isUseNewsAd.also {
            config.debugMode = host.enabled
            if (it) {
                config.sessionStore = NonNullStringHolder(host.callback)
            }
            config.name = host.name
        }
        emitter.apply {
            // A subscriber that has already left gets neither the config nor completion.
            if (!isDisposed()) {
                onNext(config)
                onComplete()
            }
        }
    }
}
