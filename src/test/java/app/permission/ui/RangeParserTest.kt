/*
 * Covers the state codes of RangeParser.parseRange and the size buckets of
 * TrafficMonitor.getSizeLevel.
 */
package app.permission.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RangeParserTest {

    @Test
    fun missingContentMarksFailure() {
        // Null or empty content gives -1, while content with no markers gives 0, so a failure
        // stays apart from finding nothing.
        assertEquals(-1, RangeParser.parseRange("a.svg", null).state)
        assertEquals(-1, RangeParser.parseRange("a.svg", "").state)
        assertEquals(0, RangeParser.parseRange("a.svg", "no markers here").state)
    }

    @Test
    fun sizeLevelsSplitAtThresholds() {
        val levels = listOf(10L, 2_000L, 200_000L, 600_000L, 2_000_000L, 20_000_000L).map { TrafficMonitor.getSizeLevel(it) }
        // Six sizes from 10 bytes to 20,000,000 bytes fall into six different levels.
        assertEquals(levels.size, levels.toSet().size)
        // 1024 shares its level with 0 while 1025 does not, so the first boundary sits at 1024
        // inclusive.
        assertEquals(TrafficMonitor.getSizeLevel(1024L), TrafficMonitor.getSizeLevel(0L))
        assertNotEquals(TrafficMonitor.getSizeLevel(1025L), TrafficMonitor.getSizeLevel(1024L))
    }
}
