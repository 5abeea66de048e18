/*
 * Checks that page and settings events reach EventDispatcher with the expected values. A
 * dispatcher listener registered per test instance copies each params map into a thread-safe list.
 * Only the set of values in each event is compared, so key names and order within an event do not
 * matter.
 */
package app.tracking.events

import app.proxy.startup.EventDispatcher
import app.settings2.SettingsStore
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventReportingTest {

    private val events = CopyOnWriteArrayList<Map<String, Any?>>()

    init {
        // Registered in init, so each test instance adds its own listener and fills its own list.
        EventDispatcher.register { _, params -> events.add(HashMap(params)) }
    }

    @Test
    fun pageEventsReachTheDispatcherWithPageAndZid() {
        EventReporter.reportClick("home", "z1")
        EventReporter.reportExpose("news", "z2")
        // Each event's values are compared as a set, so this checks the page and zid arrive
        // without pinning their key names.
        assertEquals(listOf(setOf("home", "z1"), setOf("news", "z2")), events.map { it.values.toSet() })
    }

    @Test
    fun settingsTrackersSendTheirFields() {
        app.settings3.EventTracker.trackEvent("click", "top", "a", "b", "c")
        SettingsStore.storeEntry("MainActivity")
        // The tracker's five fields form one event and the stored entry name forms a second, in
        // that order.
        assertEquals(listOf(setOf("click", "top", "a", "b", "c"), setOf("MainActivity")), events.map { it.values.toSet() })
    }
}
