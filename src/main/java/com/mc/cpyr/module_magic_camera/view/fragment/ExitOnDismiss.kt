/*
 * Builds a TipsDialogFragment from a title and a message by calling its newInstance factory.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import ad.dialog.TipsDialogFragment

/** The tips dialog whose cancel button (result -3) leaves the page. */
object ExitOnDismiss {
    fun create(title: String, message: String): TipsDialogFragment = TipsDialogFragment.newInstance(title, message)
}
