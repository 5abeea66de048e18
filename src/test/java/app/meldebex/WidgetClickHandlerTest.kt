/*
 * Checks that the intent listener exposed by the app's feature component opens MainActivity and
 * passes on the intent's data. A lock-screen activity serves as the starting context.
 * Robolectric's shadow records the activity it is asked to start, so the test reads it back
 * without running it. The controller is destroyed at the end so the lock screen does not stay open
 * for later tests.
 */
package app.meldebex

import android.os.Bundle
import android.content.Intent
import android.net.Uri
import app.base.platform.common.core.components.ComponentRegistry
import app.core.shared.registry.ListenerProvider
import app.lockscreen.LockScreenActivity
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetClickHandlerTest {

    @Test
    fun theAppsListenerOpensTheMainPageWithTheClickData() {
        val controller = Robolectric.buildActivity(LockScreenActivity::class.java).setup(Bundle()) // restored: its LockScreenFragment (hidden class-load tag) is not added again
        val page = controller.get()
        // the lock screen's open button hands its intent to the app's feature component's listener
        val listener = (ComponentRegistry.baseAppComponent.featureComponent() as ListenerProvider).getListener()
        val data = Uri.parse("app://open")
        listener.handleIntent(page, Intent().setData(data))
        val started = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(data, started.data)
        controller.destroy()
    }
}
