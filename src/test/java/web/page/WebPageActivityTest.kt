/*
 * Resolves "/pipe/page/web" through ARouter to WebPageActivity and starts the page from a plain
 * intent. With nothing stored for it, the page must finish during setup.
 */
package web.page

import android.content.Intent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    @Test
    fun routeOpensThePageWhichClosesWithoutAStoredRoute() {
        val postcard = ARouter.getInstance().build("/pipe/page/web")
        LogisticsCenter.completion(postcard)
        assertEquals(WebPageActivity::class.java, postcard.destination)

        // The intent carries only the destination class and none of the postcard's extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
        val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        assertTrue(page.isFinishing)
    }
}
