/*
 * Wraps key-value reads in RxJava Singles. A Single reads nothing until it is subscribed, and then
 * reads on the subscribing thread.
 */
package app.net.api

import com.common.lib.android.store.kv.KvStore
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** The console's count queries: the counters the app keeps in its global key-value store. */
object ConsoleApiProvider {

    class ConsoleApi(private val store: KvStore) {
        fun queryCount(key: String): Single<Int> = Single.fromCallable { store.getInt(key).value }

        /**
         * Reads MMKV's default instance directly, not the KvStore passed to ConsoleApi.
         */
        fun queryValue(key: String, defaultValue: Int): Single<Int> =
            Single.fromCallable { MMKV.defaultMMKV().decodeInt(key, defaultValue) }
    }

    @JvmStatic
    fun get(): ConsoleApi = ConsoleApi(KvStore.global)
}
