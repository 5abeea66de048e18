/*
 * Loads the next page when a non-negative index is observed while the fragment is resumed, and
 * drops every other update.
 */
package app.ads.tabs

import androidx.lifecycle.Observer

internal class ResumeRefreshObserver(val fragment: NewsFeedListFragment) : Observer<Int> {

    override fun onChanged(index: Int) {
        if (fragment.isResumed) {
            if (index != null
                && index >= 0
            ) {
                fragment.pageLoader.loadNextPage()
            }
        }
    }
}
