/*
 * Checks SceneRefresher's four hour rule. refreshIfStale dismisses the registered scenes only when
 * the stored last refresh time is older than four hours, and marking a scene shown refreshes them
 * regardless of that time. CountingGuide counts its onDismiss calls so each refresh can be seen.
 */
package app.core.module.guide

import app.mireria.model.SceneItem
import app.prefs.store.PrefsStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scenes.guide.ScenesGuide

@RunWith(RobolectricTestRunner::class)
class SceneRefresherTest {

    private class CountingGuide(private val type: Int) : ScenesGuide() {
        var dismissCalls = 0
        /**
         * Counts the call and never invokes the callback.
         */
        override fun onDismiss(callback: () -> Unit) {
            dismissCalls++
        }
        override fun createInfo() = SceneItem(type, "k$type", "p$type", "", "", "", "", "")
    }

    /**
     * The prefs key under which the test stores the last refresh time.
     */
    private val lastRefreshKey = codec.text.StringDecoder.decodeString(byteArrayOf(), 81)

    @Test
    fun refreshesRegisteredScenesOnlyWhenLastRefreshIsOlderThanFourHours() {
        val guide = CountingGuide(9001)
        ScenesManager.getInstance().registerScene(9001, guide)
        val mmkv = PrefsStore.instance.mmkv

        // One minute old, well within four hours, so the count stays at 0.
        mmkv.encode(lastRefreshKey, System.currentTimeMillis() - 60_000L)
        SceneRefresher.instance.refreshIfStale(true)
        assertEquals(0, guide.dismissCalls)

        // Five hours old, past the four hour limit, so the guide is dismissed once.
        mmkv.encode(lastRefreshKey, System.currentTimeMillis() - 5 * 60 * 60 * 1000L)
        SceneRefresher.instance.refreshIfStale(true)
        assertEquals(1, guide.dismissCalls)

        // a scene marked shown refreshes all scenes regardless of the last time
        mmkv.encode(lastRefreshKey, System.currentTimeMillis())
        // The stored time is now, yet markShown still triggers a refresh, which raises the count
        // to 2.
        guide.markShown()
        assertEquals(2, guide.dismissCalls)
    }
}
