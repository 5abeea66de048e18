/*
 * Checks OptOutProvider against Android's content resolver. updateOptOut sends an update with the
 * package name and the inverted opt-out flag. With no provider to answer, both OptOutProvider and
 * NoOpOptOutChannel report not opted in.
 */
package app.tracking.optout

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OptOutProviderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun updateSendsPackageAndInvertedFlag() {
        // Traced: passing true must produce the value false next to the package name, and the call
        // reports success.
        assertTrue(OptOutProvider().updateOptOut(context, true))
        val values = shadowOf(context.contentResolver).updateStatements.single().contentValues
        // single() requires that exactly one update was sent.
        assertEquals(setOf<Any?>(context.packageName, false), values.valueSet().map { it.value }.toSet())
    }

    @Test
    fun noProviderMeansNotOptedIn() {
        // No matching provider is installed under Robolectric, so the query finds nothing and
        // isOptedIn is false.
        assertFalse(OptOutProvider().isOptedIn(context))
        assertFalse(NoOpOptOutChannel().isOptedIn(context))
    }
}
