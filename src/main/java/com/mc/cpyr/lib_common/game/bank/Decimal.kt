/*
 * unit equals the constant's ordinal here, from 0 to 3.
 */
package com.mc.cpyr.lib_common.game.bank

/** How many decimal places a coin amount is shown with. */
enum class Decimal(val unit: Int) {
    ZERO(0), ONE_DECIMAL(1), TWO_DECIMAL(2), THREE_DECIMAL(3)
}
