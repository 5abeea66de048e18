package app.camera.controller

interface CameraCallback {
    /** Called by the controller each time it has opened a camera. */
    fun refreshMode()
}
