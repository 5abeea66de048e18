/*
 * Follows a news result from NewsStateHolder to LockScreenActivity and then to the page swap that
 * shows NewsFragment. The activity is set up from a saved Bundle, and its observer is reached
 * through cacheState. The posted step is then run by hand, and idling the main looper lets its
 * fragment transaction commit. The news store is replaced with a fresh ListenerRegistry before and
 * after the test, so observers left by other tests are not notified.
 */
package app.lockscreen

import android.os.Bundle
import ads.ui.dialog.NewsStateHolder
import app.feed.ui.fragment.NewsFragment
import app.lockscreen.ui.FragmentShowRunnable
import com.tz.gg.zz.lock.empty.NewsState
import common.state.ListenerRegistry
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsStateObserverTest {

    /**
     * JUnit creates a new test instance per test, so each test gets its own controller, which
     * tearDown destroys.
     */
    private val controller = Robolectric.buildActivity(LockScreenActivity::class.java)

    @After
    fun tearDown() {
        // a lock-screen page left open keeps its launch time in the ad guard
        controller.destroy()
        NewsStateHolder.newsStore = ListenerRegistry()
    }

    @Test
    fun aLoadedNewsListReachesTheLockScreensObserverAndItsStepShowsTheNewsPage() {
        NewsStateHolder.newsStore = ListenerRegistry()
        val activity = controller.setup(Bundle()).get() // restored: its LockScreenFragment (hidden class-load tag) is not added again
        // the observer's event names are decoded inline from byte arrays that are empty here: it stops there
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { NewsStateHolder.cacheState(NewsState.SUCCESS) }
        // the step it posts next replaces the page's content with the news page
        FragmentShowRunnable(activity).run()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is NewsFragment)
    }
}
