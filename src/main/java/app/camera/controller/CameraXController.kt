/*
 * Runs a CameraX preview and an image analysis stream for one lifecycle owner, using the front or
 * back lens according to a shared flag. stop() rebuilds both use cases at the portrait target
 * size, binds them and asks the callback to refresh. start() turns the torch off, releases the
 * camera, flips the lens flag and calls stop() to rebind. setCameraCallback() and a first stop()
 * must come before start(), because both rely on lateinit fields. isReady() toggles pendingState,
 * and toggleTorch() only flashes the torch while the back lens is active and that state is 1.
 */
package app.camera.controller

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Rational
import android.util.Size

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.camera.core.UseCase

import java.util.concurrent.Executor

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.download.cache.LogUtils
import app.ui.common.ToastHelper

import androidx.lifecycle.LifecycleOwner

class CameraXController(var lifecycleOwner: LifecycleOwner, backgroundExecutor: Executor) : CameraController {
    override val orientation: Int = 90
    override val lensFacing: Int
        get() = this.pendingState

    private lateinit var cameraCallback: CameraCallback
    lateinit var listener: SurfaceTextureConsumer
    lateinit var imageAnalysis: ImageAnalysis

    lateinit var outputCallback: FrameAvailableListener
    private lateinit var preview: Preview

    private val STATE_PENDING: Int = 1
    /**
     * Holds only 0 or STATE_PENDING; stop() resets it to 0 on every rebuild.
     */
    private var pendingState = 0
    private val DEFAULT_WIDTH = 720
    private val DEFAULT_HEIGHT = 1280
    private var portraitWidth: Int = DEFAULT_WIDTH
    private var portraitHeight: Int = DEFAULT_HEIGHT
    /**
     * true selects LensFacing.FRONT in both configs; isRecording, isReady and toggleTorch read it
     * too.
     */
    private var useFrontCamera: Boolean = true
    var surfaceTexture: SurfaceTexture? = null

    init {
        LogUtils.getInstance().log(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 190))
    }

    override fun start() {
        preview.enableTorch(false)
        release()
        // Flipped after release(), so release() looks up the lens that was actually bound.
        this.useFrontCamera = !this.useFrontCamera
        stop()
    }

    override fun stop() {
        CameraX.unbindAll()
        this.pendingState = 0
        // Preview and analysis get the same lens, the same Size(720, 1280) by default and the same
        // 720:1280 aspect ratio.
        preview = Preview(PreviewConfig.Builder().apply {
            setLensFacing(if (this@CameraXController.useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            val size = Size(this@CameraXController.portraitWidth, this@CameraXController.portraitHeight)
            setTargetResolution(size)
            val ratio = Rational(size.width, size.height)
            setTargetAspectRatio(ratio)
        }.build())
        val surfaceProvider: Preview.OnPreviewOutputUpdateListener = PreviewSurfaceProvider(this)

        // Registers the output listener, delivered on the main thread
        this.preview.setOnPreviewOutputUpdateListener(surfaceProvider)

        imageAnalysis = ImageAnalysis(
            ImageAnalysisConfig.Builder().apply {
                setLensFacing(
                    if (this@CameraXController.useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
                )
                val size = Size(this@CameraXController.portraitWidth, this@CameraXController.portraitHeight)
                setTargetResolution(size)
                val ratio = Rational(size.width, size.height)
                setTargetAspectRatio(ratio)
                // Keeps only the newest frame, so slow analysis skips older frames rather than
                // queueing them.
                val mode = ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE
                setImageReaderMode(mode)
            }.build()
        )

        // Both use cases are bound in one call to the same lifecycle owner.
        bindToLifecycle(lifecycleOwner, preview, imageAnalysis)
        preview.enableTorch(false)
        // Throws if setCameraCallback() was never called, since cameraCallback is lateinit.
        cameraCallback.refreshMode()
    }

    // Binds the use cases to the use case group of the given lifecycle owner
    private fun bindToLifecycle(lifecycleOwner: LifecycleOwner, vararg useCases: UseCase) {
        CameraX.bindToLifecycle(lifecycleOwner, *useCases)
    }

    override val maxZoom: Int
        get() {
            // orientation is fixed at 90, so this returns portraitWidth (720 by default) and
            // minZoom returns portraitHeight (1280).
            return if (orientation == 90 || orientation == 270) portraitWidth else portraitHeight
        }
    override val minZoom: Int
        get() = if (orientation == 90 || orientation == 270) portraitHeight else portraitWidth

    override fun setCameraCallback(callback: CameraCallback) {
        this.cameraCallback = callback
    }

    @SuppressLint("RestrictedApi")
    override fun release() {
        // The returned camera id is not used.
        CameraX
            .getCameraWithLensFacing(if (this@CameraXController.useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.unbindAll()
        if (this.surfaceTexture != null) {
            this.surfaceTexture!!.release()
            // Nulling the field makes a repeated release() skip the texture.
            this.surfaceTexture = null
        }
    }

    override fun setFrameListener(frameListener: FrameAvailableListener) {
        this.outputCallback = frameListener
    }

    override fun setSurfaceListener(consumer: SurfaceTextureConsumer) {
        this.listener = consumer
    }

    override fun setTorch(enable: Boolean) {
        // Only changes the lens flag; it takes effect when stop() next rebuilds the use cases.
        this.useFrontCamera = enable
    }

    override fun toggleTorch() {
        LogUtils.getInstance().log(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 21) + this.useFrontCamera +
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 81) + this.pendingState
        )
        if (!this.useFrontCamera && this.pendingState == 1) {
            preview.enableTorch(true)
            // The coroutine turns the torch off after 500 ms on the main dispatcher, without
            // blocking the caller.
            MainScope().launch {
                delay(500L)
                preview.enableTorch(false)
            }
        }
    }

    override val isRecording: Boolean
        get() = this.useFrontCamera

    /**
     * With the back lens, successive calls alternate: 0 becomes 1 and returns true, then 1 becomes
     * 0 and returns false. With the front lens, it shows a toast and returns false without
     * changing state.
     */
    override fun isReady(): Boolean {
        if (this.useFrontCamera) {
            ToastHelper.show(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 185))
            return false
        }
        if (this.pendingState == 0) {
            this.pendingState = STATE_PENDING
            return true
        }
        if (pendingState == STATE_PENDING) this.pendingState = 0
        return false
    }

}
