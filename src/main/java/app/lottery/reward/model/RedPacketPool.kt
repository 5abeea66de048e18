/*
 * Mutable red packet pool configuration with weighted items, whose createdAt defaults to each
 * instance's construction time in milliseconds.
 */
package app.lottery.reward.model

data class RedPacketPool(
    var enabled: Boolean = true,
    var openDelay: Int = 30,
    var closeDelay: Int = 30,
    var createdAt: Long = System.currentTimeMillis(),
    var items: List<RedPacketItem>,
) {
    data class RedPacketItem(
        val index: Int,
        var count: Int,
        val weight: Int,
        var selected: Boolean,
    )
}
