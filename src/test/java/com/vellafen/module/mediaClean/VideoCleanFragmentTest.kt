/*
 * Adds VideoCleanFragment to a bare FragmentActivity and checks its two action texts. With the
 * shared SelectionManager holding an empty selection, the primary action is not clickable and the
 * secondary one is drawn at half alpha. Clicking the two actions still sets the view model's
 * positions to 1 and 4.
 */
package com.vellafen.module.mediaClean

import androidx.fragment.app.FragmentActivity
import app.ui.selection.SelectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoCleanFragmentTest {

    @Test
    fun actionsAreDimmedWithoutSelectionAndSetTheTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = VideoCleanFragment()
        // commitNow attaches the fragment synchronously, so its binding and view model exist on
        // the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The selection is global state. Setting it to empty and draining the looper lets the
        // fragment's observer dim the actions before they are checked.
        SelectionManager.getInstance().selectedItems.value = emptyList()
        ShadowLooper.idleMainLooper()
        assertFalse(fragment.binding.primaryActionText.isClickable)
        assertEquals(0.5f, fragment.binding.secondaryActionText.alpha)

        fragment.binding.primaryActionText.performClick()
        assertEquals(1, fragment.viewModel.positions.value)
        fragment.binding.secondaryActionText.performClick()
        assertEquals(4, fragment.viewModel.positions.value)
    }
}
