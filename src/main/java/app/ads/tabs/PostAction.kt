/*
 * Contract for a single action that runs against a news feed list fragment.
 */
package app.ads.tabs

interface PostAction {
    fun onAction(fragment: NewsFeedListFragment)
}
