/*
 * Routes to the award dialog with amount and mode extras, shows it in a bare activity and inspects
 * its binding. The dialog throws "Unknown color" while styling the amount, so show runs inside
 * runCatching. The checks cover the views set before that point: status text, multiplier text
 * ending in the amount, and multiplier visibility per mode. Before each test the coin server's
 * base URL points at a closed loopback port.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.gift.common.base.databinding.AwardDialogBinding
import app.monitor.api.ApiClient
import app.text.decode.core.impl.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import support.codec.CharCodec

@RunWith(RobolectricTestRunner::class)
class AwardDialogTest {

    @Before
    fun pointCoinServerAtClosedLocalPort() {
        // the coin counter saves to the back end; here it answers with a refused connection
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        ApiClient.baseUrl = "http://127.0.0.1:$port/"
    }

    /** Opens the routed dialog with the reward amount and mode as the route's extras; returns its binding and where it stopped. */
    private fun showAward(amount: Float, mode: Int): Pair<AwardDialogBinding, Throwable?> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // For a fragment route, navigation() without a context returns the fragment instance
        // instead of starting anything.
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/award")
            .with(Bundle().apply {
                putFloat(CharCodec.decode(byteArrayOf(), 199), amount)
                putInt(StringDecoder.decode(byteArrayOf(), 72), mode)
            })
            .navigation()
        assertTrue(dialog is AwardDialog)
        dialog as AwardDialog
        // exceptionOrNull keeps the throwable and lets the test go on to read the binding, which
        // holds whatever the dialog set before it stopped.
        val stop = runCatching {
            dialog.show(activity.supportFragmentManager, "award")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        // The binding is read even when show threw, so it must already exist by the time of the
        // failure.
        return dialog.binding as AwardDialogBinding to stop
    }

    @Test
    fun routedDialogShowsTheRewardedCoinAmountUpToItsHiddenColour() {
        val (binding, stop) = showAward(3f, 1)
        // the amount's highlight colour is a hidden string; with the opaque stand-in token the dialog stops there
        assertTrue(stop is IllegalArgumentException && stop.message == "Unknown color")
        assertTrue(binding.statusText.text.isNotEmpty())
        assertEquals(View.VISIBLE, binding.multiplierText.visibility)
        // The float 3f appears as "3.0", its default string form, at the end of the multiplier
        // text.
        assertTrue(binding.multiplierText.text.endsWith("3.0"))

        // after the ad reward (mode 2) the multiplier line is hidden
        val (doubled, _) = showAward(3f, 2)
        // This dialog also stops at the colour, so only the visibility is checked.
        assertEquals(View.GONE, doubled.multiplierText.visibility)
    }
}
