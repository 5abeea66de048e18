/*
 * Passes the gold amount to GiftBigDialog.onCreate and returns that dialog.
 */
package com.mc.cpyr.lib_common.dialog

import app.gift.dialog.GiftBigDialog

/** The big gift dialog. */
object BoxRewardDialog {
    fun newInstance(gold: Float): GiftBigDialog = GiftBigDialog.onCreate(gold)
}
