/*
 * Callback that receives the SurfaceTexture whose new frame became available.
 */
package app.camera.controller

import android.graphics.SurfaceTexture

interface FrameAvailableListener {
    fun onFrameAvailable(surfaceTexture: SurfaceTexture)
}
