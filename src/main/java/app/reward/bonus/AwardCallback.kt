/*
 * Callback that reports an award's float coin amount, integer real coins and award type.
 */
package app.reward.bonus

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardCallback {
    fun onAward(coins: Float, realCoins: Int, type: GameAwardType)
}
