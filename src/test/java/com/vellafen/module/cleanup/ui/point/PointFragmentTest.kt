/*
 * Opens the point page through the full container route and checks that it lists the missing setup
 * points with their count. openPointPage resolves the ARouter postcard to get its destination and
 * extras, starts FullContainerActivity with them, and asserts that the main fragment is a
 * PointFragment. countShown polls up to 100 times, idling the main looper and sleeping 20 ms
 * between tries, so it waits about two seconds at most before giving up.
 */
package com.vellafen.module.cleanup.ui.point

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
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
class PointFragmentTest {

    private fun openPointPage(): PointFragment {
        val postcard = ARouter.getInstance().build("/open/activity/container_full")
            .withString(ContainerActivity.EXTRA_PATH, "/cl/fragment/point")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val page = Robolectric.buildActivity(FullContainerActivity::class.java, intent).setup().get()
        val fragment = page.mainFragment
        assertTrue(fragment is PointFragment)
        return fragment as PointFragment
    }

    /** The menu is loaded off the main thread; wait until its count is shown. */
    private fun countShown(fragment: PointFragment): String {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val text = fragment.binding.countText.text.toString()
            // The first non-empty text is taken as the loaded count. If the menu never loads, the
            // result fails the equality check in the test.
            if (text.isNotEmpty()) return text
            Thread.sleep(20)
        }
        return ""
    }

    @Test
    fun routedPointPageListsTheMissingPointsWithTheirCount() {
        // the runtime permission and the live-wallpaper setting are both missing
        val fragment = openPointPage()
        assertEquals("2", countShown(fragment))
        // The adapter has one row per missing point, so its item count matches the shown count of
        // 2.
        assertEquals(2, fragment.binding.recyclerView.adapter!!.itemCount)
    }
}
