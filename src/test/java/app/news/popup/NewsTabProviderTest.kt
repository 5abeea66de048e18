/*
 * Checks that NewsTabProvider, with state 5, builds three steps that all report success, and that
 * running them rewrites the card's tag. Two packages are installed in the shadow package manager
 * first, and the new tag is expected to contain 2, matching them.
 */
package app.news.popup

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTabProviderTest {

    @Test
    fun stepsRunAndTheFirstReportsTheStoppedAppsInTheCard() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("a.user.app", "b.user.app")) {
            // Installed through the shadow package manager, so the provider's package queries
            // return them; each carries an ApplicationInfo naming the same package.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        val handler = NewsTabProvider()
        assertEquals(5, handler.dao.state)
        // The tag text is captured before the steps run, to prove that they change it.
        val before = handler.dao.tag.toString()

        val steps = handler.createDataSource().items!!
        assertEquals(3, steps.size)
        assertTrue(steps.all { it.action() })

        val after = handler.dao.tag.toString()
        assertNotEquals(before, after)
        assertTrue(after.contains("2"))
    }
}
