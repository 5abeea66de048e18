/*
 * Checks the scratch-card home page hosted in the full-screen container, with its back end pointed
 * at a closed local port. openScratchCard drives each activity lifecycle step on its own and
 * absorbs whatever it throws, then drains the main looper several times, because a load failure
 * can surface at any step. Once the page is open, one test takes the device offline and scratches.
 * The other sets a coin amount and closes the award dialog as if its ad had been watched.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.gift.dialog.LotteryRedPacketDialog
import app.gift.dialog.RedPacketSuccessDialog
import app.monitor.api.ApiClient
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_mirorio.R
import open.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import app.container2.ContainerActivity as FullContainerActivity

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

    @Before
    fun pointBackEndAtClosedLocalPort() {
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // Requests go to a port with nothing listening, so they fail quickly with a refused
        // connection.
        ApiClient.baseUrl = "http://127.0.0.1:$port/"
    }

    private fun openScratchCard(): MirorioFragment {
        val postcard = ARouter.getInstance().build("/open/activity/container_full")
            .withString(ContainerActivity.EXTRA_PATH, "/mirorio/pages/home")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val controller = Robolectric.buildActivity(FullContainerActivity::class.java, intent)
        // the guide's load failure reaches the main looper at any step; each step goes on past it
        listOf<() -> Unit>({ controller.create() }, { controller.start() }, { controller.postCreate(null) },
            { controller.resume() }, { controller.visible() }).forEach { runCatching(it) }
        idleThroughHiddenAnimations()
        val page = controller.get()
        val fragment = page.mainFragment
        assertTrue(fragment is MirorioFragment)
        return fragment as MirorioFragment
    }

    /** The scratch button's finger guide plays a Lottie file named by a hidden string; Lottie throws when it fails to load. */
    private fun idleThroughHiddenAnimations() = repeat(3) { runCatching { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun routedCardShowsTheBoardLinesAndAnOfflineScratchOnlyWarns() {
        val fragment = openScratchCard()
        val marquee = fragment.binding.include.marqueeView
        // The marquee holds all 26 board lines and has built at least one child view for them.
        assertEquals(26, marquee.messages.size)
        assertTrue(marquee.childCount > 0)

        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the page see the device as offline, so a scratch only shows
        // the network error toast and the progress view never starts animating.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        fragment.binding.include.scratchButton.performClick()
        idleThroughHiddenAnimations()

        assertEquals(context.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
        assertEquals(false, fragment.binding.include.progressView.isAnimating)
    }

    @Test
    fun aCoinAwardClaimedWithItsAdOpensTheRedPacket() {
        val fragment = openScratchCard()

        // Setting a coin amount of 2 makes the page open exactly one LotteryRedPacketDialog.
        // single() fails if there are none or more than one.
        fragment.viewModel.coinAmount.value = 2f
        idleThroughHiddenAnimations()
        val award = fragment.parentFragmentManager.fragments.filterIsInstance<LotteryRedPacketDialog>().single()
        // -1 is Activity.RESULT_OK's value. Dismissing the dialog with it leads the page to open
        // RedPacketSuccessDialog.
        award.setResultCode(-1)
        award.dismiss()
        idleThroughHiddenAnimations()

        assertTrue(fragment.parentFragmentManager.fragments.any { it is RedPacketSuccessDialog })
    }
}
