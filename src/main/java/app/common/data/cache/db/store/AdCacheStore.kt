/*
 * Reads ad download values from DownloadRecords through one shared instance, as Singles that do
 * the lookup only when subscribed.
 */
package app.common.data.cache.db.store

import app.common.base.core.store.download.record.DownloadRecords
import io.reactivex.rxjava3.core.Single

/**
 * Cached values of the ad downloads, by key.
 */
class AdCacheStore {

    /** The stored value for [key], or "" when there is none. */
    fun query(key: String): Single<String> = Single.fromCallable { DownloadRecords.get(key) }

    companion object {
        /**
         * Created on the first getInstance call and reused after that.
         */
        private val store: AdCacheStore by lazy { AdCacheStore() }

        @JvmStatic
        fun getInstance(): AdCacheStore = store

        /**
         * Joins the two strings with no separator, so template "ad_" and value "7" give "ad_7".
         */
        @JvmStatic
        fun buildKey(template: String, value: String): String = template + value
    }
}
