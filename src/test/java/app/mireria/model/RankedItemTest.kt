package app.mireria.model

import org.junit.Assert.assertEquals
import org.junit.Test

class RankedItemTest {

    // The envelope test's rows: measured ranks ascending, then those without one (negative), also ascending.
    @Test
    fun sortsMeasuredRanksFirstThenNegativeOnes() {
        val items = listOf(-2, 5, -3, 1).map { RankedItem(0, "", "", it) }.sorted()
        assertEquals(listOf(1, 5, -3, -2), items.map { it.rank })
    }
}
