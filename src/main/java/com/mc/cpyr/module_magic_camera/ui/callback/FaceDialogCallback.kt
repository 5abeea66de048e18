/*
 * A single Int callback whose invoke ignores its argument and returns at once.
 */
package com.mc.cpyr.module_magic_camera.ui.callback

internal object FaceDialogCallback : (Int) -> Unit {

    override fun invoke(p1: Int) {
    }
}
