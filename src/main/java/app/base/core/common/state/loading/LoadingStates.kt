/*
 * Keeps one LoadingState per key for the whole process, so every screen that asks for the same key
 * shares one error LiveData. Later calls to create return the instance made on first use.
 */
package app.base.core.common.state.loading

import androidx.lifecycle.MutableLiveData

/** Load states of the app's screens, one per key. */
object LoadingStates {
    private val states = HashMap<String, LoadingState>()

    /**
     * Locking the map means two threads asking for a new key at once get the same state.
     */
    fun create(key: String): LoadingState = synchronized(states) { states.getOrPut(key) { LoadingState(key) } }

    /** The last error message of the loads under [key]. */
    class LoadingState(val key: String) {
        val error = MutableLiveData<String>()

        fun showError(message: String) {
            // postValue works from any thread; if several messages are posted before the main
            // thread runs, observers see only the last.
            error.postValue(message)
        }

        fun showError(e: Throwable, message: String) {
            // Joins the two messages with no separator: "Load failed: " and "timeout" give "Load
            // failed: timeout".
            error.postValue(message + e.message)
        }
    }
}
