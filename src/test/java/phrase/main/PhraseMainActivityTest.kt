/*
 * Resolves "/phrase/main" through ARouter to PhraseMainActivity and starts the page from that
 * intent. Setup is expected to fail with ARouter's HandlerException when the page looks up its
 * puzzle fragment route. The status bar must already have the PhraseStatusBar colour by then,
 * which shows the tint is applied before that lookup.
 */
package phrase.main

import android.content.Intent
import androidx.core.content.ContextCompat
import app.feature.module.phrase.R
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhraseMainActivityTest {

    @Test
    fun routedPhrasePageTintsItsStatusBarThenStopsAtTheHiddenPuzzleRoute() {
        val postcard = ARouter.getInstance().build("/phrase/main")
        LogisticsCenter.completion(postcard)
        assertEquals(PhraseMainActivity::class.java, postcard.destination)
        val controller = Robolectric.buildActivity(PhraseMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), postcard.destination))
        // The instance is kept before setup, which is expected to throw, so its window can still
        // be read afterwards.
        val page = controller.get()

        // the puzzle fragment is looked up by a hidden route path; ARouter refuses the opaque token
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(stop is HandlerException)
        assertEquals(ContextCompat.getColor(page, R.color.PhraseStatusBar), page.window.statusBarColor)
    }
}
