package app.receiver2

import android.app.PendingIntent
import android.content.Context
import app.main.MainActivity
import app.meldebex.view.MeldeBexViews
import app.mireria.model.SceneItem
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

    private fun tap(pendingIntent: PendingIntent) = ActionReceiver().onReceive(app, shadowOf(pendingIntent).savedIntent)

    private fun openedPage() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun memoryWidgetTapOpensTheMainScreen() {
        WidgetViewFactory.buildViews(app, 40)
        ActionReceiver().onReceive(app, WidgetViewFactory.clickIntent)
        assertEquals(MainActivity::class.java.name, openedPage())
    }

    @Test
    fun speedWidgetButtonsOpenTheNetworkTestSceneAndTheMainScreen() {
        val opened = mutableListOf<Int>()
        ScenesManager.getInstance().registerScene(12, object : ScenesGuide() {
            override fun createInfo() = SceneItem(12, "", "", "", "", "", "", "")
            override fun checkAndShow(context: Context): Boolean = opened.add(12)
        })
        try {
            tap(MeldeBexViews.createPendingIntent(app, ActionReceiver.scenesAction))
        } finally {
            (ScenesManager.getInstance().getScenesMap() as MutableMap).remove(12)
        }
        assertEquals(listOf(12), opened)
        tap(MeldeBexViews.createPendingIntent(app, ActionReceiver.bringToFrontAction))
        assertEquals(MainActivity::class.java.name, openedPage())
    }
}
