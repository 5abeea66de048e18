package com.mc.cpyr.module_magic_camera.view.fragment

/**
 * Shared zero-argument callback that does nothing when invoked.
 */
internal object NoOpLambda : () -> Unit {
    override fun invoke() {

    }
}
