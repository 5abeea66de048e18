/*
 * An Rx consumer for the fetched config: it logs the params only when the cache marker is present,
 * then saves the response to the store and runs SavedConfigCallback on completion.
 */
package app.config.online

import app.base.store.StoreProvider
import app.proxy.startup.ExternalCacheMarker
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import shield.strings.StringCipher

class ResponseLogger<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws for any other value, so this consumer must sit only on an
        // OnlineConfigHolder stream.
        val resp = t as OnlineConfigHolder
        if (ExternalCacheMarker.isMarkerPresent()) {
            SessionManager.newConnection().debug(resp.params.toString())
        }
        StoreProvider.get().save(StringCipher.decodeString(byteArrayOf(), 70), resp)
            .subscribeBy(onComplete = SavedConfigCallback.instance)
    }

    companion object {
        val instance = ResponseLogger<Any>()
    }
}
