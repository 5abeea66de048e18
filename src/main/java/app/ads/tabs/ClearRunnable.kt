/*
 * Rx Action that clears the fragment's subscription reference when run.
 */
package app.ads.tabs

import io.reactivex.rxjava3.functions.Action

class ClearRunnable(@JvmField val target: NewsFeedListFragment2) : Action {
    override fun run() {
        target.subscription = null
    }
}
