/*
 * Runs the package-list popup scene through the BaseCacheFragment hooks. The dao marks it as type
 * 3 with state 20. The enable check scans the packages, the single action clears them, and a
 * ScenesFragment that is given the result callback is the page shown.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.dao.impl.MenuAction
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.dao.impl.PageInfo
import app.dispatch.handlers.BaseCacheFragment
import app.media.model2.PairConsumer
import app.scenes.prelist.ScenesFragment
import kotlinx.coroutines.delay

/** The popup scene listing installation packages (scene 20); [items] are the packages it shows. */
class PageCountGate : BaseCacheFragment() {
    var items: List<PageInfo>? = null

    override fun createDao(): MenuItem2 = MenuItem2(3, "", "", "", "", "", "", "", "").apply { state = 20 }

    /** Scans the packages ([CacheScanJob]), which also writes their count on the card. */
    override suspend fun isEnabledAsync(input: Any?): Boolean =
        try {
            CacheScanJob(this).scan()
        } catch (e: Exception) {
            // Any exception from the scan gives false, so a failing scan reads as not enabled and
            // does not reach the caller.
            false
        }

    /** Its one step deletes the listed packages ([CacheClearJob]). */
    override fun createDataSource() = MenuSection("", "", listOf(MenuAction("") {
        CacheClearJob(this).clear()
        // This suspend pause of 700 ms runs after the clear and before the action reports true; it
        // does not block a thread.
        delay(700)
        true
    }))

    override fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment =
        ScenesFragment().apply { this.callback = callback }
}
