/*
 * Another name for LotteryRedPacketDialog, which CountdownDialog also aliases.
 */
package com.mc.cpyr.lib_common.dialog

typealias CoinRewardDialog = app.gift.dialog.LotteryRedPacketDialog
