package gallery.recycled

import app.ui.dispatch.ListenerRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecycledActivityTest {

    @Test
    fun showsBothBinTabsAndTurnsTheActionsOffWhenNothingIsInIt() {
        val page = Robolectric.buildActivity(RecycledActivity::class.java).setup().get()
        shadowOf(page.mainLooper).idle()

        assertEquals(2, page.binding.tabLayout.tabCount)
        assertEquals(2, page.binding.viewpager.adapter!!.count)

        ListenerRegistry.instance.listenerState.value = emptyList()
        shadowOf(page.mainLooper).idle()

        assertFalse(page.binding.tvRestore.isClickable)
        assertFalse(page.binding.tvSort.isClickable)
        assertEquals(0.5f, page.binding.tvRestore.alpha, 0f)
    }
}
