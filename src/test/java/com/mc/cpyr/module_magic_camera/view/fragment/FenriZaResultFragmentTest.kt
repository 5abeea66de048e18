/*
 * Checks the routed face-age result page, from an empty list to the list of aged faces and the
 * aged picture returned by the cloud call. The page observes ShareManager.listeners, so the test
 * posts into it before and after opening the page, then idles the main looper to deliver each
 * value. The first-time flag is set in MMKV before the page opens so its tip stays hidden. The
 * picture arrives on a background thread, so the last step polls the main looper for a bounded
 * time.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.camera.face.compress.ShareManager
import app.compress.result.CompressResult
import app.device.parcel.FaceSnapshot
import app.download.cache.ImageUtils
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import com.tencent.mmkv.MMKV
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
        // Posting null before the page opens means the page first sees no face, so its list starts
        // empty.
        ShareManager.listeners.post(null)
        // a returning user: the first-time tip (its animation is named by a hidden string) is not shown again
        MMKV.defaultMMKV().encode(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 233), true)
        val fragment = openResultPage()
        assertEquals(0, fragment.binding.resultBinding.recyclerView.adapter!!.itemCount)

        // the compressed face travels as Base64 in the snapshot's title, as CameraFaceCompress hands it over
        val face = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The snapshot's key is "k" and its type is AGE_CHANGE, and the face travels both as a
        // Bitmap and as Base64.
        ShareManager.listeners.post(CompressResult.SuccessResult(FaceSnapshot("k", face, ImageUtils.encodeToBase64(face), FaceType.AGE_CHANGE)))
        shadowOf(Looper.getMainLooper()).idle()

        // the original face plus the ages 80, 70, 60 and 50
        val result = fragment.binding.resultBinding
        assertEquals(5, result.recyclerView.adapter!!.itemCount)
        // The title shows the FaceType's enum name.
        assertEquals("AGE_CHANGE", result.titleText.text.toString())
        // each age's picture is a bitmap that shows
        assertTrue(fragment.items.drop(1).all { Color.alpha(it.bitmap.getPixel(0, 0)) == 255 })

        // the aged picture comes back from the cloud call and is shown with the save buttons
        // (wait for this face's answer: a face an earlier test left in ShareManager may be answered too)
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = result.resultImage.drawable as? android.graphics.drawable.BitmapDrawable
            if (result.resultGroup.visibility == View.VISIBLE && shown?.bitmap?.width == 8) break
            Thread.sleep(20)
        }
        // These checks run after the loop, so a timeout fails here rather than inside the loop.
        assertEquals(View.VISIBLE, result.resultGroup.visibility)
        assertEquals(8, (result.resultImage.drawable as android.graphics.drawable.BitmapDrawable).bitmap.width)
    }
}
