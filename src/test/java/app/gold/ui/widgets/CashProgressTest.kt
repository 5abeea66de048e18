/*
 * Sets max and money on a CashProgressLayout and lets two seconds of main-looper time pass for the
 * animation, then checks how the amount is split across the two bars and shown in the label. As in
 * the dialog test, ApiClient is first aimed at a closed loopback port so any coin config request
 * fails at once.
 */
package app.gold.ui.widgets

import org.robolectric.RuntimeEnvironment
import app.monitor.api.ApiClient
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CashProgressTest {

    @Before
    fun pointCoinServerAtClosedLocalPort() {
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        ApiClient.baseUrl = "http://127.0.0.1:$port/"
    }

    @Test
    fun moneyAnimatesFirstBarToThirtyThenTheSecondBar() {
        val layout = CashProgressLayout(RuntimeEnvironment.getApplication(), null)
        layout.mMax = 100
        layout.mMoney = 40f
        // With max 100 and money 40, the first bar stops at 30 and the remaining 10 goes to the
        // second bar once two seconds have run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        assertEquals(40, layout.mProgress.get())
        assertEquals(30, layout.binding.firstProgressBar.progress)
        assertEquals(10, layout.binding.secondProgressBar.progress)
        assertEquals("40", layout.binding.progressLabel.text.toString())
    }
}
