package com.mc.cpyr.module_magic_camera.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import app.camera.face.compress.ShareManager
import app.compress.result.CompressResult
import app.device.parcel.FaceSnapshot
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import open.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.container2.ContainerActivity as FullContainerActivity

@RunWith(RobolectricTestRunner::class)
class FenriZaResultFragmentTest {

    private fun openResultPage(): FenriZaResultFragment {
        val postcard = ARouter.getInstance().build("/open/activity/container_full")
            .withString(ContainerActivity.EXTRA_PATH, "/magic/camera/result")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val page = Robolectric.buildActivity(FullContainerActivity::class.java, intent).setup().get()
        val fragment = page.mainFragment
        assertTrue(fragment is FenriZaResultFragment)
        return fragment as FenriZaResultFragment
    }

    @Test
    fun routedResultPageListsTheAgesOfTheCompressedFace() {
        ShareManager.listeners.post(null)
        val fragment = openResultPage()
        assertEquals(0, fragment.binding.resultBinding.recyclerView.adapter!!.itemCount)

        val face = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        ShareManager.listeners.post(CompressResult.SuccessResult(FaceSnapshot("k", face, "t", FaceType.AGE_CHANGE)))
        shadowOf(Looper.getMainLooper()).idle()

        // the original face plus the ages 80, 70, 60 and 50
        assertEquals(5, fragment.binding.resultBinding.recyclerView.adapter!!.itemCount)
        assertEquals("AGE_CHANGE", fragment.binding.resultBinding.titleText.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.resultBinding.resultImage.visibility)
    }
}
