// Stand-in for CameraX's ImageAnalysisConfig and its builder (androidx.camera:camera-core, not served here): keeps the values.
package androidx.camera.core

import android.util.Rational
import android.util.Size

class ImageAnalysisConfig(
    val lensFacing: CameraX.LensFacing?, val targetResolution: Size?, val targetAspectRatio: Rational?,
    val imageReaderMode: ImageAnalysis.ImageReaderMode?
) {
    class Builder {
        private var lensFacing: CameraX.LensFacing? = null
        private var resolution: Size? = null
        private var ratio: Rational? = null
        private var mode: ImageAnalysis.ImageReaderMode? = null

        fun setLensFacing(lensFacing: CameraX.LensFacing): Builder = apply { this.lensFacing = lensFacing }
        fun setTargetResolution(resolution: Size): Builder = apply { this.resolution = resolution }
        fun setTargetAspectRatio(ratio: Rational): Builder = apply { this.ratio = ratio }
        fun setImageReaderMode(mode: ImageAnalysis.ImageReaderMode): Builder = apply { this.mode = mode }
        fun build(): ImageAnalysisConfig = ImageAnalysisConfig(lensFacing, resolution, ratio, mode)
    }
}
