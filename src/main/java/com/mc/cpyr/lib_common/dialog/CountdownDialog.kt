/*
 * Another name for LotteryRedPacketDialog, which CoinRewardDialog also aliases.
 */
package com.mc.cpyr.lib_common.dialog

typealias CountdownDialog = app.gift.dialog.LotteryRedPacketDialog
