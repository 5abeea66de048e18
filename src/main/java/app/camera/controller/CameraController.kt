package app.camera.controller

interface CameraController {
    fun getLensFacing():Int
    fun start()
    fun stop()
    fun release()

    fun getOrientation():Int

    fun setTorch(enable:Boolean)
    fun toggleTorch()

    fun getMinZoom():Int
    fun getMaxZoom():Int

    fun isRecording():Boolean
    fun isReady():Boolean

    fun setFrameListener(listener: FrameAvailableListener)
    fun setSurfaceListener(listener: SurfaceTextureConsumer)
}
