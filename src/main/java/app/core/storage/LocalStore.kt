/*
 * A lazily created singleton wraps each preference write in a Completable, so nothing is written
 * until that Completable is subscribed.
 */
package app.core.storage

import app.core.common.data.local.storage.provider.Stores
import io.reactivex.rxjava3.core.Completable

/** Writes typed values into the app's preference store. */
class LocalStore private constructor() {

    fun putLong(key: String, value: Long): Completable = Completable.fromAction {
        Stores.preferences().putLong(key, value)
    }

    companion object {
        private val sharedInstance by lazy { LocalStore() }

        @JvmStatic
        fun getInstance(): LocalStore = sharedInstance
    }
}
