/*
 * Checks that TimeCache keeps only the first network time it is given: it reads 0 before any save,
 * and a later save of 2000 leaves 1000 in place.
 */
package app.proxy.startup.core.time

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeCacheTest {

    @Test
    fun firstSavedNetworkTimeIsKept() {
        assertEquals(0L, TimeCache.getStoredTime())
        TimeCache.saveTime(1_000L)
        TimeCache.saveTime(2_000L)
        assertEquals(1_000L, TimeCache.getStoredTime())
    }
}
