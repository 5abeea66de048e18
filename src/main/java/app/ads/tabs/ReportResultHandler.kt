/*
 * Empty lists are dropped. Adds lock the cache object itself, so other code that locks it sees
 * only whole adds.
 */
package app.ads.tabs

/** Keeps a preloaded home list in the loaded-list cache, when it has items. */
object ReportResultHandler : (List<PostModel>) -> Unit {
    override fun invoke(list: List<PostModel>) {
        if (list.isNotEmpty()) {
            synchronized(NetworkModule.listCache) {
                NetworkModule.listCache.add(list)
            }
        }
    }
}
