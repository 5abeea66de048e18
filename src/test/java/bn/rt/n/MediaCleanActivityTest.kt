package bn.rt.n

import android.content.Intent
import android.view.View
import app.clean.ui.DocumentsTabFragment
import app.clean.ui.ImageCleanFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.text.codec.table.impl.StringCodec
import com.module.cleanup.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaCleanActivityTest {

    private fun build(type: Int) = run {
        val postcard = ARouter.getInstance().build("/mc/activity/mediaClean")
        LogisticsCenter.completion(postcard)
        assertEquals(MediaCleanActivity::class.java, postcard.destination)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
            .putExtra(StringCodec.decode(byteArrayOf(), 201), type)
        Robolectric.buildActivity(MediaCleanActivity::class.java, intent)
    }

    @Test
    fun typeChoosesTheListTitleAndBottomBar() {
        val cases = listOf(
            Triple(2, 142, View.VISIBLE) to ImageCleanFragment::class.java,
            Triple(4, 104, View.GONE) to DocumentsTabFragment::class.java
        )
        for ((case, page) in cases) {
            val (type, titleKey, barVisibility) = case
            val activity = build(type).create().get()
            assertTrue(page.isInstance(activity.contentFragment))
            assertEquals(StringCodec.decode(byteArrayOf(), titleKey), activity.binding.navBar.toolbar.title)
            assertEquals(barVisibility, activity.binding.container2.visibility)
        }
    }

    @Test
    fun aRecreatedPageKeepsOneListAndTalksToIt() {
        val controller = build(3).setup()
        controller.recreate()
        val activity = controller.get()

        val lists = activity.supportFragmentManager.fragments.filter { it.id == R.id.container }
        assertEquals(1, lists.size)
        assertSame(lists[0], activity.contentFragment)
    }
}
