// Stand-in for CameraX's PreviewConfig and its builder (androidx.camera:camera-core, not served here): keeps the values.
package androidx.camera.core

import android.util.Rational
import android.util.Size

class PreviewConfig(val lensFacing: CameraX.LensFacing?, val targetResolution: Size?, val targetAspectRatio: Rational?) {
    class Builder {
        private var lensFacing: CameraX.LensFacing? = null
        private var resolution: Size? = null
        private var ratio: Rational? = null

        fun setLensFacing(lensFacing: CameraX.LensFacing): Builder = apply { this.lensFacing = lensFacing }
        fun setTargetResolution(resolution: Size): Builder = apply { this.resolution = resolution }
        fun setTargetAspectRatio(ratio: Rational): Builder = apply { this.ratio = ratio }
        fun build(): PreviewConfig = PreviewConfig(lensFacing, resolution, ratio)
    }
}
