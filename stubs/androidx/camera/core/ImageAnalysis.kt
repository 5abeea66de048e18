// Stand-in for CameraX's ImageAnalysis use case (androidx.camera:camera-core, not served here): no frames to analyse.
package androidx.camera.core

class ImageAnalysis(val config: ImageAnalysisConfig) : UseCase() {
    /**
     * CameraX also offers ACQUIRE_NEXT_IMAGE.
     */
    enum class ImageReaderMode { ACQUIRE_LATEST_IMAGE }
}
