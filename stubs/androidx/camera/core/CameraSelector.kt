// Stand-in for CameraX's CameraSelector lens constants (androidx.camera:camera-core, not served here).
package androidx.camera.core

object CameraSelector {
    const val LENS_FACING_FRONT = 0
    const val LENS_FACING_BACK = 1
}
