/*
 * Saves the list as Gson JSON under NetworkModule.presetText, then emits the list's size and
 * completes. For example, a list of three items emits 3.
 */
package app.ads.tabs

import common.util.json.GsonProvider
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class ListCacheObservable(val items: List<*>) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) = try {
        (NetworkModule.encryptedPrefsLazy.value as KeyValueStore).put(NetworkModule.presetText, GsonProvider.get().toJson(items))
        if (!emitter.isDisposed) {
            emitter.onNext(items.size)
            emitter.onComplete()
        }
        Unit
    } catch (ex: Exception) {
        // Errors go to the subscriber. Only a live emitter that refuses an error passes it to
        // RxJavaPlugins; a disposed emitter drops it.
        if (!emitter.isDisposed && !emitter.tryOnError(ex)) RxJavaPlugins.onError(ex)
        Unit
    }
}
