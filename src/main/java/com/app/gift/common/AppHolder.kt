/*
 * Gives Java callers the close icon's drawable id as a static field.
 */
package com.app.gift.common

import app.gift.R

/** Drawable ids of the gift dialogs. */
object AppHolder {
    @JvmField
    val libcommon_lottery_red_packet_close_icon = R.drawable.libcommon_lottery_red_packet_close_icon
}
