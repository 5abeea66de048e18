package app.feature.ads.view

import android.app.Activity
import android.app.KeyguardManager
import android.view.WindowManager
import app.text.StringDecoder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page whose context answers the keyguard service under the (hidden) name `KeyguardUtil` asks for. */
class LockedPageActivity : Activity() {
    override fun getSystemService(name: String): Any? =
        super.getSystemService(if (name == StringDecoder.decode(byteArrayOf(), 148)) KEYGUARD_SERVICE else name)
}

@RunWith(RobolectricTestRunner::class)
class ShowOverKeyguardTest {

    @Test
    fun aPageCreatedWhileTheKeyguardIsLockedShowsOverIt() {
        // booting the App registered ActivityTracker (AppInitCallback)
        val controller = Robolectric.buildActivity(LockedPageActivity::class.java)
        shadowOf(controller.get().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val page = controller.create().get()
        assertTrue(page.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0)
    }
}
