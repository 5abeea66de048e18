/*
 * Checks two routed reward dialogs, the red packet and the money task, under Robolectric. Before
 * each test the API client is pointed at a closed loopback port, so any request the dialogs make
 * fails at once with a refused connection. The show helper routes to a dialog, shows it on a fresh
 * activity and idles the main looper. It returns the first exception along with the dialog, so
 * each test can check how far the dialog got and then read the fields it filled before that point.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.monitor.api.ApiClient
import app.module.common.lib.databinding.LibcommonDialogRedPacketBinding
import app.proxy.startup.EventDispatcher
import base.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import core.text.decode.internal.impl.StringDecoder
import core.ui.module.common.databinding.MoneyTaskBinding
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import support.strings.StringDecoderHelper

@RunWith(RobolectricTestRunner::class)
class RedPacketAndMoneyTaskDialogTest {

    @Before
    fun pointCoinServerAtClosedLocalPort() {
        // ServerSocket(0) takes a free ephemeral port, and use closes the socket right away. The
        // port number is therefore known but nothing listens on it.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        ApiClient.baseUrl = "http://127.0.0.1:$port/"
    }

    /** Opens the routed dialog with [extras]; returns it and where it stopped. */
    private fun show(path: String, extras: Bundle): Pair<DialogFragment, Throwable?> {
        // setup() runs create, start and resume, so the activity's supportFragmentManager can
        // commit the dialog.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // ARouter creates the class registered for the path and hands it the bundle as its
        // arguments. If the route maps to something other than a DialogFragment, this cast throws
        // ClassCastException.
        val dialog = ARouter.getInstance().build(path).with(extras).navigation() as DialogFragment
        // Idling runs the dialog's pending main-thread work, so its view is built and bound before
        // show returns. runCatching stops a throw from ending the test and hands it back as the
        // stop point, or null if nothing threw.
        val stop = runCatching {
            dialog.show(activity.supportFragmentManager, path)
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()
        return dialog to stop
    }

    @Test
    fun redPacketShowsItsProgressAndClosesOnConfirm_moneyTaskLogsItsOpeningUpToItsHiddenColour() {
        // red packet: no total yet, so the tip is the plain hidden line (no colour); 5 packets make the "满5" goal
        val (redPacket, redStop) = show("/libcommon/cornucopia/fm/red_packet_award/dialog", Bundle().apply {
            putFloat(TextDecoder.decode(byteArrayOf(), 239), 0f)
            putFloat(app.support.decode.text.core.StringDecoder.decode(byteArrayOf(), 14), 2f)
            putInt(TextDecoder.decode(byteArrayOf(), 75), 5)
        })
        redPacket as RedPacketDialog
        // the page is filled; the counting amount's colour is a hidden string, so its first frame stops there
        assertTrue(redStop is IllegalArgumentException && redStop.message == "Unknown color")
        // The binding is read after the stop, so only the fields set before the throwing step are
        // checked.
        val red = redPacket.binding as LibcommonDialogRedPacketBinding
        assertEquals(2f, redPacket.money)
        assertTrue(red.tipText.text.isNotEmpty())
        assertTrue(red.maxText.text.startsWith("满5"))
        assertEquals(2f, red.cashProgress.mMoney)
        // Confirm dismisses the dialog, but the fragment removal only runs on the next idle.
        // isAdded turns false only after that idle.
        red.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(redPacket.isAdded)

        // money task: logs its opening and reads the amounts, then stops at the title's hidden colour
        val events = CopyOnWriteArrayList<String>()
        // The listener is registered before show, so the event the dialog logs as it opens is
        // captured.
        EventDispatcher.register { name, _ -> events.add(name) }
        val (moneyTask, moneyStop) = show("/libcommon/cornucopia/fm/video/dialog", Bundle().apply {
            putFloat(StringDecoder.decode(byteArrayOf(), 102), 3f)
            putFloat(StringDecoderHelper.decodeString(byteArrayOf(), 84), 10f)
        })
        moneyTask as MoneyTaskDialog
        assertTrue(moneyStop is IllegalArgumentException && moneyStop.message == "Unknown color")
        assertTrue(StringDecoderHelper.decodeString(byteArrayOf(), 49) in events)
        assertEquals(3f, moneyTask.money)
        assertEquals(10f, moneyTask.maxMoney)
        // The title is still empty because it is filled after the colour step where the dialog
        // stopped.
        assertTrue((moneyTask.binding as MoneyTaskBinding).textTitle.text.isEmpty())
    }
}
