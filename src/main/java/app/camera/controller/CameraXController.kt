package app.camera.controller

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Rational
import android.util.Size

import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.lifecycle.Lifecycle

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.download.cache.LogUtils
import app.ui.common.ToastHelper
import oOOOOoo0.oOO0O0.o000o000.oO000oo0.O0OoO0o.oOO00OOO.oo0o0OO0_2

import androidx.lifecycle.LifecycleOwner

import oOOo0o0o.ooOoOO00.oO000oo0.Oo00oO
import oOOo0o0o.ooOoOO00.oO000oo0.OooOo00_2
import oOOo0o0o.ooOoOO00.oO000oo0.o000O0oO
import oOOo0o0o.ooOoOO00.oO000oo0.o000oOoo
import oOOo0o0o.ooOoOO00.oO000oo0.o0o0OoOO
import oOOo0o0o.ooOoOO00.oO000oo0.o0oooo0

class CameraXController(var lifecycleOwner: LifecycleOwner, backgroundExecutor: Executor) : CameraController {
    override val orientation: Int = 90
    override val lensFacing: Int
        get() = this.pendingState

    private lateinit var cameraCallback: CameraCallback
    private lateinit var listener: SurfaceTextureConsumer
    lateinit var imageAnalysis: ImageAnalysis

    private lateinit var outputCallback: FrameAvailableListener
    private lateinit var preview: Preview

    private val STATE_PENDING: Int = 1
    private var pendingState = 0
    private val DEFAULT_WIDTH = 720
    private val DEFAULT_HEIGHT = 1280
    private var portraitWidth: Int = DEFAULT_WIDTH
    private var portraitHeight: Int = DEFAULT_HEIGHT
    private var useFrontCamera: Boolean = true
    private var surfaceTexture: SurfaceTexture? = null

    init {
        LogUtils.getInstance().log(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 190))
    }

    override fun start() {
        preview.ooOoOO0(false)
        release()
        this.useFrontCamera = !this.useFrontCamera
        stop()
    }

    override fun stop() {
        CameraX.o000o000()
        this.pendingState = 0
        preview = Preview(Oo00oO.o0oOOoOO(o000oOoo.O0OoO0o()).apply {
            ooOoOO00(if (this@CameraXController.useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            val size = Size(this@CameraXController.portraitWidth, this@CameraXController.portraitHeight)
            o0oOOoOO.OooOo00.put(o000O0oO.oooOO0o, size)
            val ratio = Rational(size.width, size.height)
            o0oOOoOO.OooOo00.put(o000O0oO.O0OoO0o, ratio)
        }.build())
        val surfaceProvider: Preview.ooOoOO00 = PreviewSurfaceProvider(this)

        // Registers the output listener, delivered on the main thread executor
        val executor: ScheduledExecutorService = o000o000.o0oOOoOO.o0oOOoOO.O0OoO0o.O0OoO0o.o0oOooo()
        o000o000.o0oOOoOO.o0oOOoOO.O0OoO0o.O0OoO0o.oo0Oooo()
        o000o000.o0oOOoOO.o0oOOoOO.O0OoO0o.O0OoO0o.oOoo00oo(
            true,
            "PreviewSurfaceCallback cannot be used with OnPreviewOutputUpdateListener."
        )
        this.preview.oooooooo = executor
        val previousListener = this.preview.oOOo0o0o_3
        this.preview.oOOo0o0o_3 = surfaceProvider
        if (previousListener == null) {
            this.preview.oOOOoOOO = o0oooo0.oO000oo0.ACTIVE
            this.preview.O0O0()
            val output = this.preview.oOO0O0
            if (output != null) {
                this.preview.ooO0oO0o = true
                try {
                    val outputExecutor = this.preview.oooooooo
                    outputExecutor.execute { surfaceProvider.o0oOOoOO(output) }
                } catch (e: RejectedExecutionException) {
                    Log.e("Preview", "Unable to post to the supplied executor.", e)
                }
            }
        } else if (previousListener !== surfaceProvider) {
            val output = this.preview.oOO0O0
            if (output != null) {
                this.preview.oooooooo(this.preview.oooOO0o as Oo00oO, output.O0OoO0o())
                this.preview.o000o000()
            }
        }

        val optionsBundle = o000oOoo.O0OoO0o()
        imageAnalysis = ImageAnalysis(
            o0o0OoOO.o0oOOoOO(optionsBundle).apply {
                optionsBundle.OooOo00.put(
                    OooOo00_2.o0oOOoOO,
                    if (this@CameraXController.useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
                )
                val size = Size(this@CameraXController.portraitWidth, this@CameraXController.portraitHeight)
                o0oOOoOO.OooOo00.put(o000O0oO.oooOO0o, size)
                val ratio = Rational(size.width, size.height)
                o0oOOoOO.OooOo00.put(o000O0oO.O0OoO0o, ratio)
                val mode = ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE
                o0oOOoOO.OooOo00.put(o0o0OoOO.oo0O00o, mode)
            }.build()
        )

        bindToLifecycle(lifecycleOwner, preview, imageAnalysis)
        preview.ooOoOO0(false)
    }

    // Binds the use cases to the use case group of the given lifecycle owner
    private fun bindToLifecycle(lifecycleOwner: LifecycleOwner, vararg useCases: o0oooo0) {
        o000o000.o0oOOoOO.o0oOOoOO.O0OoO0o.O0OoO0o.oo0Oooo()
        val cameraX = CameraX.O0O0
        val controller = cameraX.oooOO0o(lifecycleOwner)
        val useCaseGroup = controller.ooOoOO00()
        val controllers = cameraX.O0OoO0o_3.oO000oo0()
        for (useCase in useCases) {
            for (otherController in controllers) {
                val otherGroup = otherController.ooOoOO00()
                val contains = synchronized(otherGroup.oO000oo0) {
                    otherGroup.O0OoO0o.contains(useCase)
                }
                if (contains && otherGroup !== useCaseGroup) {
                    throw IllegalStateException(
                        String.format(
                            "Use case %s already bound to a different lifecycle.",
                            useCase
                        )
                    )
                }
            }
        }
        for (useCase in useCases) {
            val eventListener = useCase.oooOO0o.OoooO(null)
            eventListener?.o0oOOoOO(o0oooo0.ooOoOO00(useCase.oooOO0o))
        }
        val boundGroup = CameraX.O0O0.oooOO0o(lifecycleOwner).ooOoOO00()
        val backupCameraControls: MutableMap<String, MutableList<o0oooo0>> =
            HashMap()
        val onlineCameraControls: MutableMap<String, MutableList<o0oooo0>> =
            HashMap()
        for (useCase in boundGroup.O0OoO0o()) {
            for (id in useCase.oO000oo0()) {
                if (!backupCameraControls.containsKey(id)) {
                    backupCameraControls[id] = ArrayList()
                }
                backupCameraControls[id]!!.add(useCase)
            }
        }
        for (useCase in useCases) {
            try {
                val id = CameraX.O0OoO0o(useCase.oooOO0o as OooOo00_2)
                if (!onlineCameraControls.containsKey(id)) {
                    onlineCameraControls[id] = ArrayList()
                }
                onlineCameraControls[id]!!.add(useCase)
            } catch (e: CameraInfoUnavailableException) {
                throw IllegalArgumentException("Unable to get camera id for the camera device config.", e)
            }
        }

        for (cameraId in onlineCameraControls.keys) {
            val resolutions = CameraX.oOOOOoo0().O0OoO0o(cameraId, backupCameraControls[cameraId], onlineCameraControls[cameraId])
            for (useCase in onlineCameraControls[cameraId]!!) {
                val supportedResolution = resolutions[useCase]
                val suggestedResolutions: MutableMap<String, Size?> =
                    HashMap()
                suggestedResolutions[cameraId] = supportedResolution
                val resolved = useCase.oOO0O0(suggestedResolutions)
                for ((key, value) in resolved) {
                    useCase.ooOoOO00[key] = value
                }
            }
        }

        for (useCase in useCases) {
            synchronized(useCaseGroup.oO000oo0) {
                useCaseGroup.O0OoO0o.add(useCase)
            }
            for (cameraId in useCase.oO000oo0()) {
                val camera = CameraX.O0O0.o0oOOoOO.o0oOOoOO(cameraId)
                useCase.o0oOOoOO_4.add(camera)
                val cameraControl = camera.oOOOOoo0()
                useCase.oO000oo0_3[cameraId] = cameraControl
                useCase.oOOo0o0o(cameraId)
            }
        }

        synchronized(controller.oOOOOoo0) {
            if (controller.O0O0.oO000oo0().isAtLeast(Lifecycle.State.STARTED)) {
                controller.o000o000.ooOoOO00()
            }

            for (groupUseCase in controller.o000o000.O0OoO0o()) {
                groupUseCase.O0O0()
            }
        }
    }

    override val maxZoom: Int
        get() {
            return if (orientation == 90 || orientation == 270) portraitWidth else portraitHeight
        }
    override val minZoom: Int
        get() = if (orientation == 90 || orientation == 270) portraitHeight else portraitWidth

    override fun setCameraCallback(callback: CameraCallback) {
        this.cameraCallback = callback
    }

    @SuppressLint("RestrictedApi")
    override fun release() {
        CameraX.o0oOOoOO()
            .oO000oo0(if (this@CameraXController.useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.o000o000()
        if (this.surfaceTexture != null) {
            this.surfaceTexture!!.release()
            this.surfaceTexture = null
        }
    }

    fun setFrameListener(frameListener: FrameAvailableListener) {
        this.outputCallback = frameListener
    }

    override fun setSurfaceListener(consumer: SurfaceTextureConsumer) {
        this.listener = consumer
    }

    override fun setTorch(enable: Boolean) {
        this.useFrontCamera = enable
    }

    override fun toggleTorch() {
        LogUtils.getInstance().log(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 21) + this.useFrontCamera +
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 81) + this.pendingState
        )
        if (!this.useFrontCamera && this.pendingState == 1) {
            preview.ooOoOO0(true)
            oo0o0OO0_2.oO000oo0().launch {
                delay(500L)
                preview.ooOoOO0(false)
            }
        }
    }

    override val isRecording: Boolean
        get() = this.useFrontCamera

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
