/*
 * Plain data for the lottery wheel; defaults start at 30 of 30 spins with three empty boxes.
 */
package com.mc.cpyr.module_lottery.mvvm.bean

/** The wheel's state: spins left of the total, auto-spin, and the three treasure boxes filled by spinning. */
data class LotteryInfo(
    var surplusTimes: Int = 30,
    var totalTimes: Int = 30,
    var autoLottery: Boolean = false,
    var boxList: List<Box> = listOf(Box(), Box(), Box())
) {
    /**
     * Each box starts closed at zero progress; both fields can be changed.
     */
    data class Box(
        var progress: Int = 0,
        var canOpen: Boolean = false,
        /** The wheel weight whose prize an opened box gives: 25, the box reward. */
        val index: Int = 25
    )
}
