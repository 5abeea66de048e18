package app.events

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
        if (updateRequested || now - lastFetchTime >= FETCH_INTERVAL) {
            updateRequested = false
            lastFetchTime = now
        }
    }

    companion object {
        private const val FETCH_INTERVAL = 60 * 60 * 1000L

        @JvmField
        val instance = UpdateReceiver()

        @JvmStatic
        fun getInstance(): UpdateReceiver = instance
    }
}
