/*
 * Checks that the withdraw-cash dialog, reached through its ARouter route, logs an opening event
 * and stores the two amount extras, stopping at the title's colour step. An event listener is
 * registered before the dialog is built, so events sent during onCreate are not missed. The dialog
 * is shown on a fresh activity, and the main looper is idled inside runCatching, so the exception
 * it stops on becomes a value the test can assert on.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.proxy.startup.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.databinding.LibcommonDialogWithdrawCashBinding
import com.utility.codec.text.cipher.StringCipher
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shared.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class WithdrawCashDialogTest {

    @Test
    fun routedDialogLogsItsOpeningAndReadsTheAmountsUpToItsHiddenColour() {
        val events = CopyOnWriteArrayList<String>()
        // The listener must be in place before navigation and show, or the opening event is
        // already gone.
        EventDispatcher.register { name, _ -> events.add(name) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/cornucopia/fmt/withdraw")
            .with(Bundle().apply {
                putFloat(StringCipher.decode(byteArrayOf(), 223), 12f)
                putFloat(StringCipher.decode(byteArrayOf(), 245), 30f)
            })
            .navigation()
        // The type check runs before the cast, so a wrong route fails as an assertion rather than
        // as a ClassCastException.
        assertTrue(dialog is WithdrawCashDialog)
        dialog as WithdrawCashDialog
        val stop = runCatching {
            dialog.show(activity.supportFragmentManager, "withdraw")
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()

        // the title's highlight colour is a hidden string; with the opaque stand-in token the dialog stops there
        assertTrue(stop is IllegalArgumentException && stop.message == "Unknown color")
        // Finding the event proves the dialog logs its opening before it reaches the step that
        // throws.
        assertTrue(StringDecoder.decodeString(byteArrayOf(), 222) in events)
        assertEquals(12f, dialog.money)
        assertEquals(30f, dialog.maxMoney)
        assertTrue((dialog.binding as LibcommonDialogWithdrawCashBinding).titleView.text.isEmpty())
    }
}
