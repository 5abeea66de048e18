/*
 * Saves objects as Gson JSON under a key in the default MMKV store, through one process-wide
 * instance created on first use.
 */
package app.base.store

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable

/** The app's key-value store of saved objects: [save] keeps an object as JSON under a key. */
class StoreProvider private constructor() {

    private val gson = Gson()

    /**
     * Nothing is written until the Completable is subscribed, and each new subscription writes
     * again.
     */
    fun save(key: String, value: Any): Completable = Completable.fromAction {
        MMKV.defaultMMKV().encode(key, gson.toJson(value))
    }

    companion object {
        private val instance by lazy { StoreProvider() }

        @JvmStatic
        fun get(): StoreProvider = instance
    }
}
