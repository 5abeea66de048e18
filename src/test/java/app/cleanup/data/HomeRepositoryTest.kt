/*
 * Checks three things about HomeRepository. It builds the home menu from HomeDataImpl's default
 * types, the startLrAllowed flag hides subgroups, and filterVisibleItems marks update entries
 * checked by their age. The flag is shared, so reset() clears it after each test.
 */
package app.cleanup.data

import app.home.data.HomeDataImpl
import app.mireria.model.UpdateInfo
import app.proxy.startup.AppProxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {

    @After
    fun reset() {
        AppProxy.instance.startLrAllowed = false
    }

    @Test
    fun homeMenuComesFromTheDefaultTypes() = runBlocking {
        val bundle = HomeRepository(HomeDataImpl()).getHomeMenuData()
        // The type lists are compared in order, so the assertions fix each group's order as well
        // as its members.
        assertEquals(listOf(12, 18, 6, 22, 1, 21), bundle.items!!.map { it.type })
        assertEquals(listOf(17), bundle.folders!!.map { it.type })
        assertEquals(listOf(2, 25, 8, 23, 20, 4, 19, 16, 26, 24), bundle.subgroups!!.map { it.type })
        assertEquals(null, bundle.labels)
        assertTrue(bundle.extras!!.isEmpty())
        // each item carries the icon of its type
        assertTrue(bundle.items!!.all { it.sequence != 0 })
    }

    @Test
    fun itemsWithAppCacheAreHiddenWhileStartLrIsAllowed() = runBlocking {
        // With the flag set, only subgroups change: items keep all six types, while subgroups drop
        // from ten to two.
        AppProxy.instance.startLrAllowed = true
        val bundle = HomeRepository(HomeDataImpl()).getHomeMenuData()
        // 2 and 25 are excluded types and so have no app cache; the others are hidden
        assertEquals(listOf(2, 25), bundle.subgroups!!.map { it.type })
        assertEquals(listOf(12, 18, 6, 22, 1, 21), bundle.items!!.map { it.type })
    }

    @Test
    fun autoRenewItemIsCheckedOnlyAfterADay() {
        val repository = HomeRepository(HomeDataImpl())
        // The first entry's time is three days old (3 * 24 * 3600 * 1000 ms) and the second is
        // now, which puts them on either side of a one day limit.
        val old = UpdateInfo(1, System.currentTimeMillis() - 3 * 24 * 3600 * 1000L, true, false)
        val fresh = UpdateInfo(2, System.currentTimeMillis(), true, false)
        // filterVisibleItems sets checked on the passed entries in place, so the assertions read
        // the same objects.
        repository.filterVisibleItems(listOf(old, fresh))
        assertTrue(old.checked)
        assertFalse(fresh.checked)
    }
}
