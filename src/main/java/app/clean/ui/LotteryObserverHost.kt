/*
 * Wraps a DocumentListFragment and returns it from getFragment.
 */
package app.clean.ui

/** The document list page that a list callback of its outer page acts on. */
internal class LotteryObserverHost(private val fragment: DocumentListFragment) {
    fun getFragment() = fragment
}
