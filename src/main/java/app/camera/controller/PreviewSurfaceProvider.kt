/*
 * Replaces the owner's SurfaceTexture on each CameraX preview update, releasing the old one and
 * passing frames and the new texture to the owner's callbacks.
 */
package app.camera.controller

import androidx.camera.core.Preview

class PreviewSurfaceProvider(val owner: CameraXController) : Preview.OnPreviewOutputUpdateListener {
    override fun onUpdated(output: Preview.PreviewOutput) {
        owner.surfaceTexture?.also {
            it.release()
            owner.surfaceTexture = null
        }
        owner.surfaceTexture = output.surfaceTexture
        owner.surfaceTexture?.also {
            // The owner's outputCallback is read on every frame, so a callback set later still
            // receives frames.
            it.setOnFrameAvailableListener { texture ->
                owner.outputCallback?.onFrameAvailable(texture)
            }
        }
        owner.listener?.also {
            it.accept(owner.surfaceTexture!!)
        }
    }
}
