/*
 * Resolves the mirorio main route through ARouter and builds the MainActivity it names. The page
 * instance is taken before setup(), so it can be inspected after setup() fails with ARouter's
 * HandlerException. By then the window's status bar colour already equals the theme's
 * colorStatusBar, which shows the tint is applied before the fragment lookup.
 */
package app.mirorio.pages

import android.content.Intent
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.theme.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun routedScratchCardHostTintsItsStatusBarThenStopsAtTheHiddenHomeRoute() {
        val postcard = ARouter.getInstance().build("/mirorio/pages/main")
        LogisticsCenter.completion(postcard)
        assertEquals(MainActivity::class.java, postcard.destination)
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination))
        val page = controller.get()

        // the scratch-card fragment is looked up by a hidden route path; ARouter refuses the opaque token
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(stop is HandlerException)
        assertEquals(ContextCompat.getColor(page, R.color.colorStatusBar), page.window.statusBarColor)
    }
}
