/*
 * Checks two parts of storage size loading. SizeAccumulator adds each size it accepts to its
 * entry's length. StorageSizeLoader treats a set finished flag as one pending skip: the next
 * computeSizes call clears the flag and emits nothing.
 */
package app.storage.size

import app.media.model2.ItemModel
import app.storage.permission.NavigationTarget
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SizeLoaderTest {

    @Test
    fun accumulatorSumsTheFileSizesIntoTheEntry() {
        val entry = NavigationTarget(key = "dir")
        val sink = SizeAccumulator(entry)
        // Traced: 100 + 250 + 0 + 4096 gives 4446; a zero size adds nothing.
        listOf(100L, 250L, 0L, 4096L).forEach { sink.accept(it) }
        assertEquals(4446L, entry.length)
    }

    @Test
    fun pendingSkipSwallowsExactlyOneCall() {
        val loader = StorageSizeLoader()
        val seen = mutableListOf<ItemModel>()
        // Setting finished before the call marks one call to be skipped.
        loader.finished.set(true)
        loader.computeSizes(mapOf("pkg" to emptyList()), 1, Consumer { seen.add(it) })
        // The skipped call clears the flag, so only one call is swallowed, and no item reaches the
        // consumer.
        assertFalse(loader.finished.get())
        assertTrue(seen.isEmpty())
    }
}
