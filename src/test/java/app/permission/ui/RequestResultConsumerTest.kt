/*
 * Checks how RequestResultConsumer turns RxPermissions Permission results into booleans for its
 * callback, and when it adds a PermissionDialogFragment to the host activity. Each accepted
 * Permission adds one entry to results, and dialogs() finds the dialogs among the
 * supportFragmentManager's fragments.
 */
package app.permission.ui

import androidx.appcompat.app.AppCompatActivity
import app.permission.dialog.PermissionDialogFragment
import com.tbruyelle.rxpermissions3.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RequestResultConsumerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = mutableListOf<Boolean>()
    private val consumer = RequestResultConsumer<Any>({ results += it }, activity)

    private fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>()

    @Test
    fun grantedOrRationaleAnswerAtOnceWithoutTheSettingsDialog() {
        // The arguments are name, granted, and rationale flag. Granted gives true and
        // denied-with-rationale gives false, and neither case adds the dialog.
        consumer.accept(Permission("p", true, false))
        consumer.accept(Permission("p", false, true))
        // Runs posted main-thread work so that any dialog transaction would already be committed.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false), results)
        assertTrue(dialogs().isEmpty())
    }

    @Test
    fun deniedForGoodShowsTheSettingsDialogWhichCancelCloses() {
        // Denied with no rationale reports false and also adds the settings dialog.
        consumer.accept(Permission("p", false, false))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false), results)
        val dialog = dialogs().single()

        // Cancel removes the dialog once the main looper has run.
        dialog.binding.cancel.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(dialogs().isEmpty())
    }
}
