/*
 * Checks that the model show page, opened inside the full-screen container, shows its model
 * carousel at the chosen position with that model's title, and that the title follows the page
 * when it changes. The extras go through an ARouter postcard that LogisticsCenter.completion fills
 * in before the container is built with the resulting intent.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import app.device.parcel.DeviceInfo
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.guard.strings.codec.text.StringDecoder
import oOOo0o0o.ooOo0OoO.o0oOOoOO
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
class ModelShowFragmentTest {

    @Test
    fun routedModelPageShowsTheCarouselAtTheChosenModelWithItsTitle() {
        // Two models whose titles, "Beach" and "City", tell the pages apart.
        val models = arrayListOf<Parcelable>(
            DeviceInfo("k1", "v1", "a.png", "Beach", "", "", 1, 0),
            DeviceInfo("k2", "v2", "b.png", "City", "", "", 1, 0)
        )
        val postcard = ARouter.getInstance().build("/open/activity/container_full")
            .withString(ContainerActivity.EXTRA_PATH, "/change/background/model/show")
            .withInt(o0oOOoOO.oo0OOoo(byteArrayOf(), 176), 3)
            .withInt(StringDecoder.decodeString(byteArrayOf(), 90), 1)
            .withParcelableArrayList(StringDecoder.decodeString(byteArrayOf(), 188), models)
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val page = Robolectric.buildActivity(FullContainerActivity::class.java, intent).setup().get()
        // This idle lets the page's posted work run before the binding is read.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = page.mainFragment
        assertTrue(fragment is ModelShowFragment)
        val binding = (fragment as ModelShowFragment).binding
        // The page opens on the second model, so the title shows "City", and the adapter holds
        // both models.
        assertEquals("City", binding.title.text.toString())
        assertEquals(2, binding.imageViewPager.adapter!!.itemCount)
        assertEquals(1, binding.imageViewPager.currentItem)

        // Moving to page 0 without smooth scrolling, then idling, updates the title to the first
        // model's "Beach".
        binding.imageViewPager.setCurrentItem(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Beach", binding.title.text.toString())
    }
}
