package app.gift.dialog

import androidx.appcompat.app.AppCompatActivity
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

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fm get() = activity.supportFragmentManager

    @Test
    fun redPacketSuccessShowsTheAmountAndClosesOnConfirm() {
        val dialog = RedPacketSuccessDialog.newInstance(1.5f)
        dialog.show(fm, "suc")
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.binding.tvGoldNum.text.toString().startsWith("+1.5"))
        dialog.binding.tvConfirm.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(fm.findFragmentByTag("suc"))
    }

    @Test
    fun lotteryRedPacketShowsTheCountAndClosesOnClose() {
        val dialog = LotteryRedPacketDialog.newInstance(3)
        dialog.show(fm, "lottery")
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.binding.tvAdTime.text.toString().contains("3"))
        assertEquals(false, dialog.binding.tvShowAd.isEnabled)
        dialog.binding.btnClose.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(fm.findFragmentByTag("lottery"))
    }
}
