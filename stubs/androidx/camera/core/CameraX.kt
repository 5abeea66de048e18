// Stand-in for CameraX's CameraX entry point (androidx.camera:camera-core, not served here). No camera device:
// binding a preview hands its listener a fresh SurfaceTexture that no frame is ever drawn into.
package androidx.camera.core

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner

object CameraX {
    enum class LensFacing { FRONT, BACK }

    private val bound = ArrayList<UseCase>()

    @JvmStatic
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, vararg useCases: UseCase) {
        for (useCase in useCases) {
            bound.add(useCase)
            if (useCase is Preview) {
                val output = Preview.PreviewOutput(SurfaceTexture(0))
                Handler(Looper.getMainLooper()).post { useCase.listener?.onUpdated(output) }
            }
        }
    }

    @JvmStatic
    fun unbindAll() {
        bound.clear()
    }

    /** The camera id of a lens: "0" for the back camera, "1" for the front one. */
    @JvmStatic
    fun getCameraWithLensFacing(lensFacing: LensFacing): String =
        if (lensFacing == LensFacing.BACK) "0" else "1"
}
