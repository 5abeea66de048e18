/*
 * Lets this package use RedPacketSuccessDialog as GoldRewardDialog.
 */
package com.mc.cpyr.lib_common.dialog

typealias GoldRewardDialog = app.gift.dialog.RedPacketSuccessDialog
