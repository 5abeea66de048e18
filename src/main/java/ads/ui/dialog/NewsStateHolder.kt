/*
 * Keeps a process-wide registry of the news state that accepts a cached state only while nothing
 * useful is stored.
 */
package ads.ui.dialog

import com.tz.gg.zz.lock.empty.NewsState
import common.state.ListenerRegistry

object NewsStateHolder {
    @JvmField
    var newsStore = ListenerRegistry<NewsState>()

    // Only replaces a missing or empty state.
    @JvmStatic
    fun cacheState(state: NewsState) {
        val currentState = newsStore.get()
        // Identity check, so only the EMPTY instance itself counts as empty.
        if (currentState == null || currentState === NewsState.EMPTY) {
            newsStore.set(state)
        }
    }
}
