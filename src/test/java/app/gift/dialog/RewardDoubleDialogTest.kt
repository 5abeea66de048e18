package app.gift.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.monitor.api.ApiClient
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RewardDoubleDialogTest {

    private val clock = TestScheduler()

    @Before
    fun setUp() {
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        ApiClient.baseUrl = "http://127.0.0.1:$port/"
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { clock }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun closeAppearsOnlyAfterTheCountdownAndDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val dialog = RewardDoubleDialog.FACTORY.newInstance(2f)
        dialog.show(fm, "double")
        ShadowLooper.idleMainLooper()
        clock.triggerActions()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, dialog.binding.closeView.visibility)
        assertTrue(dialog.binding.goldText.text.isNotEmpty())

        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, dialog.binding.closeView.visibility)
        assertEquals("", dialog.binding.countdownText.text.toString())

        dialog.binding.closeView.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(fm.findFragmentByTag("double"))
    }
}
