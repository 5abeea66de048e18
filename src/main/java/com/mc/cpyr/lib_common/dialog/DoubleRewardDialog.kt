/*
 * Builds the dialog through RewardDoubleDialog's FACTORY, passing the gold amount on.
 */
package com.mc.cpyr.lib_common.dialog

import app.gift.dialog.RewardDoubleDialog

/** The watch-an-ad-to-double reward dialog. */
object DoubleRewardDialog {
    fun newInstance(gold: Float): RewardDoubleDialog = RewardDoubleDialog.FACTORY.newInstance(gold)
}
