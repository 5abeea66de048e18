package app.game.coin.ui

import app.ui.common.AdMode
import com.mc.cpyr.lib_common.game.bank.Decimal
import com.mc.cpyr.lib_common.utils.Source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardControllerTest {

    /** The low rule applies while the ad source is one of the known ones (AdMode.active). */
    @Test
    fun lowRuleFollowsAdSource() {
        val controller = RewardController()
        val rule = RandomRewardRule()
        controller.lowRule = rule
        AdMode.source = Source.SUSPENSE
        assertSame(rule, controller.getRule())
        AdMode.source = Source.INN
        assertSame(rule, controller.getRule())
    }

    /** The decimal step sets the unit scale the coin steps are divided by. */
    @Test
    fun decimalSetsUnitScale() {
        val controller = RewardController()
        RewardController.applyDecimal(controller, Decimal.THREE_DECIMAL)
        assertEquals(1000f, controller.unitScale)
        RewardController.applyDecimal(controller, Decimal.ONE_DECIMAL)
        assertEquals(10f, controller.unitScale)
        RewardController.applyDecimal(controller, Decimal.ZERO)
        assertEquals(1f, controller.unitScale)
    }
}
