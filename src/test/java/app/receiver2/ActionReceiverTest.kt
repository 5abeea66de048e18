/*
 * Drives ActionReceiver with the intents that the app's widgets attach to their buttons, and
 * checks which activity each tap starts. The memory widget's intent is read from WidgetViewFactory
 * after a build. The speed widget's intents are made by MeldeBexViews as PendingIntents and
 * replayed through their shadows. A scene guide is registered first so the scenes action has a
 * scene to open.
 */
package app.receiver2

import android.app.PendingIntent
import app.main.MainActivity
import app.mireria.model.SceneItem
import app.scenes.activity.ScenesActivity
import app.meldebex.view.MeldeBexViews
import app.widget.memory.WidgetViewFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scenes.guide.ScenesGuide

@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Replays the intent saved inside the PendingIntent, the same one a widget click would deliver
     * to the receiver.
     */
    private fun tap(pendingIntent: PendingIntent) = ActionReceiver().onReceive(app, shadowOf(pendingIntent).savedIntent)

    /**
     * Takes the next started activity off the shadow queue, so each call sees only the page opened
     * since the last call, or null if none was opened.
     */
    private fun openedPage() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun memoryWidgetTapOpensTheMainScreen() {
        // Builds the widget views first because the click intent asserted on below is read from
        // the factory after that build.
        WidgetViewFactory.buildViews(app, 40)
        ActionReceiver().onReceive(app, WidgetViewFactory.clickIntent)
        assertEquals(MainActivity::class.java.name, openedPage())
    }

    /**
     * Minimal guide whose info carries its type and the keys "k<type>" and "p<type>", enough for
     * ScenesManager to register it.
     */
    private class Guide(private val type: Int) : ScenesGuide() {
        override fun createInfo() = SceneItem(type, "k$type", "p$type", "", "", "", "", "")
    }

    @Test
    fun speedWidgetButtonsOpenTheNetworkTestSceneAndTheMainScreen() {
        // Registers a guide under scene type 12 so the scenes action has a registered scene when
        // ScenesActivity is opened.
        ScenesManager.getInstance().registerScene(12, Guide(12))
        tap(MeldeBexViews.createPendingIntent(app, ActionReceiver.scenesAction))
        assertEquals(ScenesActivity::class.java.name, openedPage())
        tap(MeldeBexViews.createPendingIntent(app, ActionReceiver.bringToFrontAction))
        assertEquals(MainActivity::class.java.name, openedPage())
    }
}
