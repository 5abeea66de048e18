/*
 * Starts the page routed at "/photo/preview" and checks how far its setup gets. It makes the
 * status bar transparent and sets light, full-screen layout flags. It then stops with an
 * IllegalArgumentException while matching its layout binding, so the fragment frame stays empty
 * and the stored flag stays false. HiddenPathTokens is installed inside the test and removed after
 * it.
 */
package photo.preview

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.download.cache.MmkvStore
import app.feature.module.photo.R
import app.text.codec.bytes.lookup.StringDecoder
import com.alibaba.android.arouter.core.HiddenPathTokens
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PhotoPreviewActivityTest {

    /**
     * Runs after every test, whether it passes or fails, so the installed tokens do not carry over
     * into later tests in the same process.
     */
    @After
    fun tearDown() {
        HiddenPathTokens.uninstall()
    }

    @Test
    fun routedPreviewGoesFullscreenAndLaysOutItsFragmentFrameUpToItsHiddenBindingTag() {
        // the camera fragment's route is a hidden string: it reads as a route that is not registered, so no fragment comes
        HiddenPathTokens.install()
        // The flag key comes from the same decoder call the page uses. It is written as false
        // first, so a true value later would mean the page wrote it.
        val key = StringDecoder.decode(byteArrayOf(), 104)
        MmkvStore.getInstance().kv.encode(key, false)
        val postcard = ARouter.getInstance().build("/photo/preview")
        LogisticsCenter.completion(postcard)
        val controller = Robolectric.buildActivity(PhotoPreviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination))
        // get() hands back the activity before setup runs, so the test still holds the page after
        // setup throws.
        val page = controller.get()

        // the photo module's binding mapper matches the layout's tag against a hidden string; with the token it stops there
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException)
        // Runs the work setup left posted on the main thread before the window and views are read.
        ShadowLooper.idleMainLooper()

        assertEquals(Color.TRANSPARENT, page.window.statusBarColor)
        val flags = page.window.decorView.systemUiVisibility
        // This is an equality check, not a bit test, so no other system UI flag may be set.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags)
        val frame = page.findViewById<ViewGroup>(R.id.view_fragment)
        assertEquals(0, frame.childCount)
        assertTrue(page.supportFragmentManager.fragments.isEmpty())
        // the "preview seen" flag is written after the binding, so not here
        assertFalse(MmkvStore.getInstance().kv.decodeBool(key))
    }
}
