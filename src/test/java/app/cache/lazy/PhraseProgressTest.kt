/*
 * Checks that a phrase fetch picks up the paging and scroll progress saved through an earlier
 * holder, and that selectName maps a position to one of an item's four name fields.
 */
package app.cache.lazy

import app.cache.item.entity.ItemEntity
import app.cache.model.PageCursor
import app.cache.model.ScrollPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseProgressTest {

    @Test
    fun fetchedSpecCarriesSavedProgress() = runBlocking {
        val holder = LazyHolder()
        holder.entries.savePageCursor(PageCursor(pageIndex = 3, totalPages = 2))
        holder.entries.saveScrollPosition(ScrollPosition(offset = 7))
        // The entries are cleared and a second LazyHolder does the fetch, so the asserted 3, 2 and
        // 7 can only come through what savePageCursor and saveScrollPosition stored, not through
        // the first holder's object.
        holder.entries.clear()

        val spec = PhraseFetchSuspend(LazyHolder()).invoke(this as CoroutineScope)

        assertEquals(3, spec.key.pageIndex)
        assertEquals(2, spec.key.totalPages)
        assertEquals(7, spec.value.offset)
    }

    @Test
    fun selectNamePicksCharacterByPosition() {
        val item = ItemEntity(name = "a", title1 = "b", title2 = "c", title3 = "d")
        val holder = LazyHolder()
        // Positions 0 to 3 select name, title1, title2 and title3, in that order.
        assertEquals(listOf("a", "b", "c", "d"), (0 until 4).map { holder.selectName(item, it) })
    }
}
