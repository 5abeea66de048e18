/*
 * Checks that CoreManager stores the buy channel pair and notifies listeners both when the
 * channels are set and when a listener is added late. An empty channel pair does not overwrite the
 * stored values, but it still notifies listeners with them.
 */
package app.sdk.manager

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreManagerTest {

    @Test
    fun buyChannelIsStoredAndHandedToListenersOldAndNew() {
        CoreManager.init(RuntimeEnvironment.getApplication())
        val manager = CoreManager.getSharedInstance()
        val seen = mutableListOf<String>()
        // Registered before any channel is set, so this listener sees only the setChannelParams
        // calls.
        manager.addBuyChannelListener { ch, ch2 -> seen.add("early $ch $ch2") }
        manager.setChannelParams("ch", "ch2", 0)
        // an empty channel keeps the stored one; listeners still hear the stored values
        manager.setChannelParams("", "", 0)
        // A listener added after the channels are stored is called once at once with the stored
        // pair.
        manager.addBuyChannelListener { ch, ch2 -> seen.add("late $ch $ch2") }
        // Traced: the first set gives "early ch ch2", the empty set repeats the stored pair, and
        // adding the late listener gives "late ch ch2", three entries in all.
        assertEquals(listOf("early ch ch2", "early ch ch2", "late ch ch2"), seen)
    }
}
