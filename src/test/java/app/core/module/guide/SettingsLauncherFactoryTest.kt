/*
 * Checks which launcher SettingsLauncherFactory picks for the device maker, and how launchers
 * behave. The default launcher opens app details in a new task, and a start that fails shows a
 * dialog and returns false. VendorAutostartLauncher's failure falls through to the same default
 * path.
 */
package app.core.module.guide

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import app.autostart.vendor.VendorAutostartLauncher
import app.core.module.guide.launcher.DefaultSettingsLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsLauncherFactoryTest {

    private val app: android.app.Application = RuntimeEnvironment.getApplication()

    @Test
    fun defaultLauncherOpensAppDetailsInNewTask() {
        // With Robolectric's default build values, the factory returns the default launcher.
        val launcher = SettingsLauncherFactory.getInstance().createLauncher()
        assertEquals(DefaultSettingsLauncher::class.java, launcher.javaClass)

        assertTrue(launcher.openAppDetails(app))
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        // openAppDetails is given the application context, which is not an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun vendorBrandPicksVendorLauncher() {
        // The manufacturer set through ShadowBuild is what the factory reads to choose the vendor
        // launcher.
        ShadowBuild.setManufacturer("vivo")
        assertEquals(VendorAutostartLauncher::class.java, SettingsLauncherFactory.getInstance().createLauncher().javaClass)
    }

    @Test
    fun failureToOpenShowsFailureDialogAndReportsFalse() {
        // A themed context whose startActivity always throws ActivityNotFoundException; the
        // AppCompat theme lets a dialog be built on it.
        val failing: Context = object : ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat) {
            override fun startActivity(intent: Intent?) = throw ActivityNotFoundException()
        }
        assertFalse(DefaultSettingsLauncher().openSystemSettings(failing))
        // The failure dialog is the latest dialog Robolectric recorded, and it must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Vendor launcher falls back to the default one, which fails the same way.
        assertFalse(VendorAutostartLauncher().openAutoStartSettings(failing))
    }
}
