/*
 * Runs one DispatchAction against an AdActionDispatcher made by MineViewModelFactory. It checks
 * the effects on the tapped entry, on the dispatcher's position LiveData and on the toast that is
 * shown.
 */
package app.ads.dispatch

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.kv.model.Payload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdActionDispatcherTest {

    @Test
    fun tappingABadgedEntryClearsItsBadgeAndToastsWhenTheEntryIsOff() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dispatcher = MineViewModelFactory().create(AdActionDispatcher::class.java)
        // The entry carries a badge body and a count, so clearing both can be observed. It is also
        // the dispatcher's only pending item.
        val entry = Payload(0, "entry", body = "new", count = 3)
        dispatcher.pendingItems = listOf(entry)

        // The position given here, 2, is what positionLiveData must hold afterwards.
        DispatchAction(dispatcher, activity, View(activity), 2, entry).invoke()
        // Idling runs the work the action posted to the main looper before anything is checked.
        ShadowLooper.idleMainLooper()

        assertEquals(0, entry.count)
        assertEquals("", entry.body)
        assertEquals(2, dispatcher.positionLiveData.value)
        // No online config yet: the entry is off, so a toast says so instead of opening it.
        assertNotNull(ShadowToast.getLatestToast())
    }
}
