package app.deeplink

import android.content.Intent
import android.net.Uri
import app.container.TitleContainerActivity
import app.core.shared.config.ConfigStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterActivityTest {

    private fun open(uri: String?): DeepLinkRouterActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeepLinkRouterActivity::class.java)
        if (uri != null) intent.data = Uri.parse(uri)
        return Robolectric.buildActivity(DeepLinkRouterActivity::class.java, intent).setup().get()
    }

    @Test
    fun pathIsLookedUpByPrefixAndItsRouteOpened() {
        ConfigStore.getInstance().putValue("/files", "/open/activity/container_title")
        val page = open("link://host/files/today")
        assertTrue(page.isFinishing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TitleContainerActivity::class.java.name, started.component?.className)
    }

    @Test
    fun unknownOrMissingPathOpensNothing() {
        val unknown = open("link://host/nothing")
        assertFalse(unknown.isFinishing)
        val empty = open(null)
        assertTrue(empty.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
