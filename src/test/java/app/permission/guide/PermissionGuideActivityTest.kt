/*
 * Launches PermissionGuideActivity through its full lifecycle and checks that one click on its
 * guide view finishes it; isFinishing turns from false to true within the click itself.
 */
package app.permission.guide

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun tappingTheGuideClosesIt() {
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        activity.guideView.performClick()
        assertTrue(activity.isFinishing)
    }
}
