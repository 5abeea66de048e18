/*
 * Carries the range, formatted amount and unit that addAmount serializes.
 */
package app.game.coin.ui

import ad.timing.Timestamp

data class PriceLabel(
    var head: String?,
    var limit: String?,
    var suffix: String?,
    var amountValue: Int?,
) : Timestamp()
