// Stand-in for CameraX's Preview use case (androidx.camera:camera-core, not served here): keeps its output
// listener; the torch is a device part and does nothing here.
package androidx.camera.core

import android.graphics.SurfaceTexture

class Preview(val config: PreviewConfig) : UseCase() {
    var listener: OnPreviewOutputUpdateListener? = null

    fun setOnPreviewOutputUpdateListener(listener: OnPreviewOutputUpdateListener) {
        this.listener = listener
    }

    fun enableTorch(torch: Boolean) {
    }

    interface OnPreviewOutputUpdateListener {
        fun onUpdated(output: PreviewOutput)
    }

    class PreviewOutput(val surfaceTexture: SurfaceTexture)
}
