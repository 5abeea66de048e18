package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cache.MmkvStore
import app.monitor.api.ApiClient
import com.strings.codec.core.util.StringDecoder
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_lottery.R
import com.tools.common.util.WeightRandom
import open.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import app.container2.ContainerActivity as FullContainerActivity

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    @Before
    fun pointCoinServerAtClosedLocalPort() {
        // The coin counter asks the back end for its config; here it answers with a refused connection.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        ApiClient.baseUrl = "http://127.0.0.1:$port/"
    }

    private fun openWheel(): LotteryFragment {
        val postcard = ARouter.getInstance().build("/open/activity/container_full")
            .withString(ContainerActivity.EXTRA_PATH, "/lottery/dial")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val page = Robolectric.buildActivity(FullContainerActivity::class.java, intent).setup().get()
        val fragment = page.mainFragment
        assertTrue(fragment is LotteryFragment)
        return fragment as LotteryFragment
    }

    /** The wheel's state is read off the main thread; wait until it is shown. */
    private fun awaitInfo(fragment: LotteryFragment) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.viewModel.lotteryInfo.value != null) return
            Thread.sleep(20)
        }
    }

    private fun timesText(fragment: LotteryFragment): String =
        fragment.binding.dialLayout.residueDegreeView.findViewById<TextView>(R.id.residue_degree_tv).text.toString()

    @Test
    fun fragmentRouteGivesTheWheelWithTheExtrasAsArguments() {
        val fragment = ARouter.getInstance().build("/lottery/dial").withInt("from", 3).navigation()
        assertTrue(fragment is LotteryFragment)
        assertEquals(3, (fragment as LotteryFragment).requireArguments().getInt("from"))
    }

    @Test
    fun whenItsInfoFailsToLoadTheWheelIsNotAutomatic() {
        val store = MmkvStore.instance.mmkv
        val key = StringDecoder.decode(byteArrayOf(), 238)
        val saved = store.decodeString(key)
        store.encode(key, "{")
        try {
            val fragment = openWheel()
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertNull(fragment.viewModel.lotteryInfo.value)
            assertFalse(fragment.isAutoLottery())
        } finally {
            store.encode(key, saved ?: "")
        }
    }

    @Test
    fun routedWheelShowsItsSpinsAndBoxesAndASpinUsesOneAndFillsTheFirstBox() {
        val fragment = openWheel()
        awaitInfo(fragment)
        assertTrue(timesText(fragment).endsWith("30"))
        assertEquals(3, fragment.binding.dialLayout.rvBox.adapter!!.itemCount)

        fragment.binding.dialLayout.ivStart.performClick()

        assertTrue(timesText(fragment).endsWith("29"))
        assertEquals(1, fragment.viewModel.lotteryInfo.value!!.boxList[0].progress)
        assertTrue(fragment.viewModel.drawResult.value!!.weight in listOf(60, 15, 25))

        // the wheel turns and the reward dialog of the drawn weight opens; its text stops at a hidden string
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(fragment.parentFragmentManager.fragments.any { it is DialogFragment })
    }

    @Test
    fun everyFifthTurnOfTheWheelAsksForAnAdBeforeItsReward() {
        val fragment = openWheel()
        awaitInfo(fragment)
        fragment.requestCode = 4

        // a drawn prize turns the wheel; the state observer counts the turn and, at the fifth, asks for the ad
        fragment.viewModel.drawResult.value = WeightRandom.Item(20..50).apply { weight = 60 }
        // the ad loader names its dialog by an inline decoder whose bytes are stripped here
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()

        assertTrue(stop is ArrayIndexOutOfBoundsException)
        assertEquals(0, fragment.requestCode)
        assertTrue(fragment.parentFragmentManager.fragments.none { it is DialogFragment })
    }
}
