/*
 * Handles a camera permission result passed in as a Boolean. When granted, it stops the fragment's
 * presenter, sizes the camera thread's pipeline and frame capturer from the presenter's
 * dimensions, and attaches a new preview view whose surface events go to the fragment's surface
 * listener. When denied, it shows a short toast and finishes the host activity. Both branches log
 * events first.
 */
package app.photo.fragment

import android.widget.Toast
import app.proxy.startup.EventDispatcher
import app.download.cache.LogUtils
import app.client.modules.photo.databinding.CameraPreviewBinding
import app.photo.camera.view.CameraPreviewView
import app.security.strings.codec.impl.StringDecoder
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import guard.text.StringCipher
import kotlin.jvm.internal.Lambda

class CameraPreviewStarter(val fragment: CameraPreviewFragment) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // A null or non-Boolean result makes this cast throw before anything is logged.
        val granted = result as Boolean
            EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 85))
            if (granted) {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 187))
                LogUtils.logger.logEvent(StringDecoder.decode(byteArrayOf(), 171))
                fragment.presenter.stop()
                val targetWidth: Int
                val targetHeight: Int
                // A sensor rotated by 90 or 270 degrees swaps the two dimensions
                if (fragment.presenter.orientation == 90 || fragment.presenter.orientation == 270) {
                    // With minZoom 1080 and maxZoom 1920, orientation 90 gives 1920 by 1080, while
                    // orientation 0 gives 1080 by 1920.
                    targetWidth = fragment.presenter.maxZoom
                    targetHeight = fragment.presenter.minZoom
                } else {
                    targetWidth = fragment.presenter.minZoom
                    targetHeight = fragment.presenter.maxZoom
                }
                with(fragment.cameraThread) {
                    with(pipeline) {
                        imageWidth = targetWidth
                        imageHeight = targetHeight
                        // The buffers are rebuilt and redrawn only once the view has a nonzero
                        // size; otherwise only the image size is stored.
                        if (viewWidth != 0 && viewHeight != 0) {
                            updateBuffers()
                            drawRenderers()
                        }
                    }
                    // This is skipped when there is no frame capturer.
                    frameCapturer?.prepare(targetWidth, targetHeight)
                }
                // Each grant creates and adds a new preview view, replacing the fragment's stored
                // reference.
                fragment.cameraSettings = CameraPreviewView(fragment.requireContext())
                (fragment.binding as CameraPreviewBinding).previewHost.addView(fragment.cameraSettings)
                fragment.cameraSettings.surfaceTextureListener = fragment.surfaceListener
            } else {
                EventDispatcher.logEvent(StringCipher.decodeString(byteArrayOf(), 33))
                Toast.makeText(fragment.requireContext(), StringCipher.decodeString(byteArrayOf(), 35), Toast.LENGTH_SHORT).show()
                fragment.requireActivity().finish()
            }
        return Unit
    }
}
