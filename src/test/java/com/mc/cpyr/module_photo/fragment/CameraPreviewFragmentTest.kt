package com.mc.cpyr.module_photo.fragment

import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.camera.controller.RenderState
import app.photo.camera.view.CameraPreviewView
import com.alibaba.android.arouter.core.HiddenPathTokens
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraPreviewFragmentTest {

    @After
    fun tearDown() {
        RenderState.DEFAULT.enabled = false
        RenderState.DEFAULT.listener = null
        HiddenPathTokens.uninstall()
    }

    // its opener (the photo preview page) looks it up by a hidden route, so it is built from its own route here
    private fun openPreview(): CameraPreviewFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/photo/camera").navigation() as CameraPreviewFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun routedCameraPageOpensThePreviewAndItsCaptureWritesThePicture() {
        val page = openPreview()

        // camera granted: the preview view is in place and the camera's texture went to the render thread's queue
        assertTrue(page.binding.previewHost.getChildAt(0) is CameraPreviewView)
        assertEquals(1, page.cameraThread.renderHandler.pendingTasks.size)

        // the shutter asks the render thread for the next frame; the frame it reads back goes to the page
        page.binding.stopButton.performClick()
        assertTrue(RenderState.DEFAULT.enabled)
        // it then opens the picture's preview by a hidden route: read as a route that is not registered
        HiddenPathTokens.install()
        val before = page.requireContext().cacheDir.walk().filter { it.isFile }.toSet()
        RenderState.DEFAULT.listener!!.onBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        val picture = page.requireContext().cacheDir.walk().filter { it.isFile }.toSet().minus(before).single()
        assertTrue(picture.length() > 0)
    }

    @Test
    fun aPauseWithoutAStopEndsTheRenderThreadThatTheNextResumeReplaces() {
        val page = openPreview()
        val first = page.cameraThread
        first.renderHandler // waits until the thread's looper runs

        // a dialog or a split screen pauses the page and resumes it without stopping it
        page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        first.join(5_000)
        assertFalse(first.isAlive)
        assertTrue(page.cameraThread !== first && page.cameraThread.isAlive)
    }
}
