/*
 * Takes the SurfaceTexture handed over after each preview output update.
 */
package app.camera.controller

import android.graphics.SurfaceTexture

interface SurfaceTextureConsumer {
    fun accept(surfaceTexture: SurfaceTexture)
}
