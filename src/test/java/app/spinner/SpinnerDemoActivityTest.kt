/*
 * Checks that SpinnerDemoActivity is declared in the manifest and that, once created, its spinner
 * adapter holds five entries.
 */
package app.spinner

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpinnerDemoActivityTest {

    @Test
    fun theDeclaredDemoPageFillsItsSpinner() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SpinnerDemoActivity::class.java)
        // A non-null resolveActivity shows the package manager knows the activity, so the explicit
        // intent would start it.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val activity = Robolectric.buildActivity(SpinnerDemoActivity::class.java, intent).setup().get()
        // The spinner is created during setup; its adapter must hold exactly five items.
        assertEquals(5, activity.spinner!!.adapter.count)
    }
}
