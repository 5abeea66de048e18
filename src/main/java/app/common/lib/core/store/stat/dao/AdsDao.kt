/*
 * Keeps ad counters in the private "ads_stat" SharedPreferences file. Keys are prefixed, so the
 * count, time and long values of one key never collide. Every method returns a cold Rx type that
 * touches the preferences only when subscribed. The companion's suspend helpers await those
 * results.
 */
package app.common.lib.core.store.stat.dao

import android.content.Context
import android.content.SharedPreferences
import app.common.lib.core.store.stat.StatRec
import app.lifecycle2.di.AppComponentHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

/** Ad use counters and times, kept by key. */
class AdsDao private constructor(private val prefs: SharedPreferences) {

    /** The count record of [key]; completes empty when none was saved. */
    fun getStat(key: String): Maybe<StatRec> = Maybe.defer {
        // Only the presence of the count entry decides the result; the two time entries read as 0
        // if they are missing.
        if (!prefs.contains(countKey(key))) {
            Maybe.empty()
        } else {
            Maybe.just(
                StatRec(
                    key,
                    prefs.getInt(countKey(key), 0),
                    prefs.getLong(changedKey(key), 0L),
                    prefs.getLong(savedKey(key), 0L),
                )
            )
        }
    }

    /**
     * Writes nothing until subscribed. It then puts the count and both times in one edit with the
     * same timestamp; apply updates memory at once and the disk later.
     */
    fun setCount(key: String, count: Int): Completable = Completable.fromAction {
        val now = System.currentTimeMillis()
        prefs.edit()
            .putInt(countKey(key), count)
            .putLong(changedKey(key), now)
            .putLong(savedKey(key), now)
            .apply()
    }

    /**
     * Reads the same count entry that setCount writes: after setCount("a", 3), getInt("a", 0)
     * emits 3.
     */
    fun getInt(key: String, defaultValue: Int): Single<Int> =
        Single.fromCallable { prefs.getInt(countKey(key), defaultValue) }

    /**
     * Uses the separate long: prefix, so it never changes a count or its times.
     */
    fun putLong(key: String, value: Long): Completable = Completable.fromAction {
        prefs.edit().putLong(longKey(key), value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Single<Long> =
        Single.fromCallable { prefs.getLong(longKey(key), defaultValue) }

    companion object {
        private val instance by lazy {
            // Built on the first get(), which needs the app component's context to be available.
            AdsDao(AppComponentHolder.baseAppComponent.context().getSharedPreferences("ads_stat", Context.MODE_PRIVATE))
        }

        fun get(): AdsDao = instance

        suspend fun getIntSync(key: String, defaultValue: Int): Int = get().getInt(key, defaultValue).await()

        /**
         * Goes through setCount, so it also stamps both times.
         */
        suspend fun putIntSync(key: String, value: Int) {
            get().setCount(key, value).await()
        }

        private fun countKey(key: String) = "count:$key"
        private fun changedKey(key: String) = "changed:$key"
        private fun savedKey(key: String) = "saved:$key"
        private fun longKey(key: String) = "long:$key"
    }
}
