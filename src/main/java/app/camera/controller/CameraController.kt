/*
 * Declares a camera controller's contract: start, stop and release, torch control, zoom bounds,
 * recording and readiness state, and registration of frame, surface and camera-open callbacks.
 */
package app.camera.controller

interface CameraController {
    val lensFacing: Int
    fun start()
    fun stop()
    fun release()

    val orientation: Int

    fun setTorch(enable:Boolean)
    fun toggleTorch()

    val minZoom: Int
    val maxZoom: Int

    val isRecording: Boolean
    fun isReady():Boolean

    fun setFrameListener(listener: FrameAvailableListener)
    fun setSurfaceListener(listener: SurfaceTextureConsumer)
    fun setCameraCallback(callback: CameraCallback)
}
