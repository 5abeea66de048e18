/*
 * Shows the lottery red packet dialog in a plain AppCompatActivity. It checks the ad-time text,
 * that the ad button starts disabled, and that the close button removes the fragment. A setup step
 * first points ApiClient at a loopback port with nothing listening, so the coin counter's config
 * request ends in a refused connection.
 */
package app.gift.dialog

import androidx.appcompat.app.AppCompatActivity
import app.monitor.api.ApiClient
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GiftDialogsTest {

    @Before
    fun pointCoinServerAtClosedLocalPort() {
        // The coin counter asks the back end for its config; here it answers with a refused connection.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        ApiClient.baseUrl = "http://127.0.0.1:$port/"
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fm get() = activity.supportFragmentManager

    @Test
    fun lotteryRedPacketShowsItsTextWaitsBeforeTheAdButtonAndClosesOnClose() {
        val dialog = LotteryRedPacketDialog.newInstance(3)
        dialog.show(fm, "lottery")
        // Idling the main looper runs the pending show transaction, so the binding's views exist.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.binding.tvAdTime.text.isNotEmpty())
        // The looper is only idled, not advanced in time, so the wait before the ad button has not
        // ended.
        assertEquals(false, dialog.binding.tvShowAd.isEnabled)
        dialog.binding.btnClose.performClick()
        ShadowLooper.idleMainLooper()
        // Close dismisses the dialog, so no fragment is left under its tag.
        assertNull(fm.findFragmentByTag("lottery"))
    }
}
