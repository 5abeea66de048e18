/*
 * One shared receiver decides when to fetch remote settings: on the first start, on an explicit
 * request, or once an hour has passed since the last fetch. Each fetch runs InitTask as a
 * fire-and-forget Completable whose errors go to ErrorMessageConsumer.
 */
package app.events

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Follows the remote settings: started once, then fetched again when asked for or when the interval has passed. */
class UpdateReceiver private constructor() {
    @Volatile
    var started = false
        private set

    @Volatile
    var updateRequested = false
        private set

    @Volatile
    var lastFetchTime = 0L
        private set

    fun start() {
        // Later calls return here, so only the first start can trigger a fetch; further fetches
        // come from requestUpdate or fetchIfDue.
        if (started) return
        started = true
        fetchIfDue()
    }

    fun requestUpdate() {
        updateRequested = true
        fetchIfDue()
    }

    fun fetchIfDue() {
        val now = System.currentTimeMillis()
        // lastFetchTime starts at 0, so the first check is always due; 3,599,999 ms after a fetch
        // nothing happens, while at 3,600,000 it fetches again.
        if (updateRequested || now - lastFetchTime >= FETCH_INTERVAL) {
            val forced = updateRequested
            updateRequested = false
            lastFetchTime = now
            // apply the settings ([InitTask]), then count this fetch ([PollingLambda], from zero when asked for)
            Completable.fromAction(InitTask(this) { GlobalScope.launch { PollingLambda(forced)(this) } })
                .subscribe(Functions.EMPTY_ACTION, ErrorMessageConsumer.INSTANCE)
        }
    }

    /** Parameters of the receiver's events: its [state] code. */
    fun createParams(state: Int): Map<String, Any?> = mapOf("state" to state)

    companion object {
        private const val FETCH_INTERVAL = 60 * 60 * 1000L

        @JvmField
        val instance = UpdateReceiver()

        @JvmStatic
        fun getInstance(): UpdateReceiver = instance
    }
}
