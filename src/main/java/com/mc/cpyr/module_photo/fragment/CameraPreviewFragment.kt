/*
 * Runs a camera preview screen. Each resume builds a new RenderThread and a CameraXController, and
 * registers this fragment as the controller's camera, surface-texture and frame callbacks, while
 * CameraPreviewStarter runs once permissions are answered. TextureView surface events reach the
 * render thread as handler messages (0x01 available, 0x03 destroyed), and both new frames and the
 * stop button send 0x04. Bitmaps given to onBitmap are saved as JPEG files in a cache directory
 * and the file path is passed to another route. onPause and onStop quit the render thread's
 * looper, so onResume must run again before the callbacks are used.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Environment
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import cipher.text.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.ui.lib.core.fragment.BaseFragment
import app.camera.face.compress.ShareManager
import app.download.cache.LogUtils
import app.download.cache.PermissionRequester
import com.mc.cpyr.module_photo.R
import app.photo.fragment.CameraPreviewStarter
import app.photo.fragment.PermissionResultHandler
import app.camera.controller.BitmapConsumer
import app.camera.controller.CameraCallback
import app.camera.controller.CameraController
import app.camera.controller.CameraXController
import app.camera.controller.FrameAvailableListener
import app.camera.controller.RenderState
import app.camera.controller.SurfaceTextureConsumer
import app.camera.gl.render.RenderThread
import app.camera.gl.render.SetTextureTask
import com.mc.cpyr.module_photo.databinding.PhotoFragmentCameraPreviewBinding
import app.photo.camera.view.CameraPreviewView
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.text.codec.base.impl.StringDecoder
import app.text.helpers.StringHelpers
import app.proxy.startup.EventTracker
import app.ui.view.ext.setDebouncedClickAction
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseFragment<PhotoFragmentCameraPreviewBinding>(),
    CameraCallback, SurfaceTextureConsumer, FrameAvailableListener, BitmapConsumer {
    /**
     * These fields are set in onResume, so a callback that runs before the first resume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CameraController
    lateinit var previewHost: RenderState
    lateinit var cameraSettings : CameraPreviewView
    lateinit var cameraThread : RenderThread

    /**
     * The default MMKV instance, used only by refreshMode to keep integer counters.
     */
    val settingsStore = MMKV.defaultMMKV()

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Passes surface lifecycle events to the render thread instead of drawing on the main thread.
     */
    val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            val handler = cameraThread.renderHandler
            // Message 0x01 carries the SurfaceTexture as its obj, and the size is posted right
            // after it.
            handler.sendMessage(handler.obtainMessage(0x01, surface))
            cameraThread.postSurfaceSize(width, height)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            cameraThread.postSurfaceSize(width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            val handler = cameraThread.renderHandler
            handler.sendMessage(handler.obtainMessage(0x03))
            LogUtils.getInstance().d(TextDecoder.decode(byteArrayOf(), 251))
            // Returning true lets the TextureView release the SurfaceTexture itself, and the
            // render thread only learns of it through message 0x03.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }

    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PhotoFragmentCameraPreviewBinding.inflate(inflater, container, false)

    override fun onViewReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        LogUtils.getInstance().d(StringDecoder.decode(byteArrayOf(), 192))
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 248))
        LogUtils.getInstance().d(StringDecoder.decode(byteArrayOf(), 96))
        ShareManager.shareTo(TextDecoder.decode(byteArrayOf(), 2))

        // The state is reset on every resume, and onPause detaches the listener set at the end of
        // this method.
        previewHost = RenderState.DEFAULT
        // A new thread is made on each resume, so the running check only applies to this fresh
        // instance.
        val thread = RenderThread(requireContext())
        cameraThread = thread
        // Start the render thread only once
        synchronized(thread) {
            if (!thread.running) {
                thread.start()
                thread.running = true
            }
        }
        // The controller gets the main-thread executor and this fragment as its host.
        val controller = CameraXController(
            this, ContextCompat.getMainExecutor(
                requireContext()
            )
        )
        presenter = controller
        controller.setFrameListener(this)
        presenter.setCameraCallback(this)
        presenter.setSurfaceListener(this)
        presenter.setTorch(true)
        // CameraPreviewStarter's invoke is the permission callback.
        PermissionRequester.requestPermissions(this, arrayOf(), callback = CameraPreviewStarter(this)::invoke)
        // The flash icon must be set after presenter is assigned, because updateFlashIcon reads
        // presenter.lensFacing.
        updateFlashIcon()
        binding.stopButton.isEnabled = true

        previewHost.listener = this
    }

    override fun onPause() {
        super.onPause()
        LogUtils.getInstance().d(StringDecoder.decode(byteArrayOf(), 122))
        // The safe call skips clear when the thread has no surface texture yet.
        cameraThread.surfaceTexture?.clear()
        // onResume starts a new render thread, so this one ends here
        synchronized(cameraThread) { cameraThread.looper?.quitSafely() }
        // The controller is released here, and the next onResume builds a new one.
        presenter.release()
        previewHost.listener = null
    }

    override fun onStop() {
        super.onStop()
        LogUtils.getInstance().d(TextDecoder.decode(byteArrayOf(), 136))
        // Quits the looper of the same thread that onPause already stopped.
        val thread = cameraThread
        synchronized(thread) {
            thread.looper?.quitSafely()
        }
    }

    /**
     * Puts a SetTextureTask for the controller's texture on the render handler's pending list.
     */
    override fun accept(surface: SurfaceTexture) {
        val thread = cameraThread
        // Hand the texture to the render thread's task queue and wake it up
        val task = SetTextureTask(thread, surface)
        val queue = thread.renderHandler
        // notifyAll needs the monitor of the object it is called on, so the add and the wake-up
        // share one synchronized block on the handler. Without it the call throws
        // IllegalMonitorStateException.
        synchronized(queue) {
            queue.pendingTasks.add(task)
            (queue as java.lang.Object).notifyAll()
        }
    }

    override fun onFrameAvailable(surface: SurfaceTexture) {
        // Each camera frame sends message 0x04 to the render handler, the same message the stop
        // button sends.
        cameraThread.renderHandler.sendEmptyMessage(0x04)
    }

    /**
     * The file path is built from the cache directory, a separator, a decoded segment, a decoded
     * prefix and System.currentTimeMillis(), so each capture in a different millisecond gets its
     * own file name.
     */
    override fun onBitmap(bitmap: Bitmap) {
        val context = requireContext()
        val builder = StringHelpers.newBuilder(
            if (StringDecoder.decode(byteArrayOf(), 186) == Environment.getExternalStorageState()) context.externalCacheDir!!.absolutePath
            else context.cacheDir.absolutePath
        )
        val separator = File.separator
        builder.append(separator)
        StringHelpers.appendWithSeparator(byteArrayOf(), 113, builder, separator)
        val path = StringHelpers.appendAndBuild(
            byteArrayOf(), 106,
            builder.append(StringDecoder.decode(byteArrayOf(), 235)).append(System.currentTimeMillis())
        )
        // Creates any missing parent directories so FileOutputStream can open the path.
        File(path).apply {
            if (!this.parentFile.exists())
                    this.parentFile.mkdirs()
        }
        LogUtils.getInstance().d(TextDecoder.decode(byteArrayOf(), 20) + path)

        var bos: BufferedOutputStream? = null
        try {
            bos = BufferedOutputStream(FileOutputStream(path))
            // Quality 100 is the highest JPEG quality. The bitmap is recycled only after the
            // stream opens and compress returns, so it must not be used after this.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bitmap.recycle()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                bos?.close()
            } catch (e: IOException) {
            }
        }
        // Navigation runs after the try block in every case and passes path as a string extra.
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 252))
            .withString(StringDecoder.decode(byteArrayOf(), 46), path).navigation()
    }

    /**
     * The icon depends only on the lens: the back lens shows the open icon and any other lens
     * shows the close icon.
     */
    fun updateFlashIcon() = if (presenter.lensFacing == CameraSelector.LENS_FACING_BACK) {
        binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
    } else {
        binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
    }


    @SuppressLint("RestrictedApi")
    override fun refreshMode() {
        settingsStore.encode(
            TextDecoder.decode(byteArrayOf(), 214),
            settingsStore.decodeInt(StringDecoder.decode(byteArrayOf(), 61), 1) + 1
        )
        when (ShareManager.type.ordinal) {
            0 -> settingsStore.encode(
                TextDecoder.decode(byteArrayOf(), 74),
                settingsStore.decodeInt(TextDecoder.decode(byteArrayOf(), 202), 1) + 1
            )
            1 -> settingsStore.encode(
                TextDecoder.decode(byteArrayOf(), 83),
                settingsStore.decodeInt(StringDecoder.decode(byteArrayOf(), 61), 1) + 1
            )
            2 -> settingsStore.encode(
                TextDecoder.decode(byteArrayOf(), 161),
                settingsStore.decodeInt(TextDecoder.decode(byteArrayOf(), 196), 1) + 1
            )
            3 -> settingsStore.encode(
                StringDecoder.decode(byteArrayOf(), 245),
                settingsStore.decodeInt(TextDecoder.decode(byteArrayOf(), 68), 1) + 1
            )
        }
        binding.modeText.text = ShareManager.type.value
        // All button handlers are attached here, so the buttons do nothing until refreshMode has
        // run.
        binding.closeButton.setDebouncedClickAction {
            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 242))
            ShareManager.shareTo(TextDecoder.decode(byteArrayOf(), 153))
            activity?.finish()
        }
        binding.captureButton.setDebouncedClickAction {
            EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 150))

            // Capture turns the stop button back on and starts the controller.
            binding.stopButton.isEnabled = true
            presenter.start()
        }

        binding.flashButton.setDebouncedClickAction {
            EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 58))
            LogUtils.getInstance().d(StringDecoder.decode(byteArrayOf(), 166) + presenter.isReady())
            updateFlashIcon()
        }
        binding.switchButton.setDebouncedClickAction {
            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 237))
            // A zero-length permission array is passed, and PermissionResultHandler handles the
            // result.
            val permissions = Array<String>(0) { "" }
            PermissionRequester.requestPermissions(this, permissions, callback = PermissionResultHandler::invoke)
        }
        binding.stopButton.setDebouncedClickAction {
            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 43))
            // The stop button stays off until capture or the next onResume turns it back on.
            binding.stopButton.isEnabled = false
            LogUtils.getInstance().d(TextDecoder.decode(byteArrayOf(), 237) + presenter.lensFacing)
            presenter.toggleTorch()
            val thread = cameraThread
            // Ask the render thread to capture the next frame
            synchronized(thread.lock) {
                thread.renderMode.enabled = true
            }
            thread.renderHandler.sendEmptyMessage(0x04)
        }
        binding.zoomToggle.setOnClickListener {
            EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 123))
            // INVISIBLE hides the bar but keeps its space in the layout.
            if (binding.zoomBar.visibility == View.VISIBLE)
                binding.zoomBar.visibility = View.INVISIBLE
            else
                binding.zoomBar.visibility = View.VISIBLE
        }
        binding.zoomBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Float division maps progress to an offset, e.g. progress 50 gives 0.5 for both
                // offsetX and offsetY.
                previewHost.renderer.offsetX = progress.toFloat() / 100
                previewHost.renderer.offsetY = progress.toFloat() / 100
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
    }

}
