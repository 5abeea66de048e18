package app.game.coin.ui

/** The server's coin configuration: current value, decimal unit and limits. */
class GoldConfig(
    val value: String?,
    val unit: Int?,
    val min: String?,
    val max: String?,
)
