/*
 * Checks that FragmentRouter.createFragment asks the global AppHolder.factory for a page and
 * returns it as a single. The factory receives a position and FragmentArgs built from the config
 * and the router's flags. A first request maps to position 1 and a retry maps to position 0. A
 * missing factory, or one that throws, ends in an IllegalStateException.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.config.AppConfig
import io.reactivex.rxjava3.functions.BiFunction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentRouterTest {

    /**
     * The activity controller is made per test instance but set up only inside each test; the
     * teardown then pauses, stops and destroys it.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)

    @After
    fun tearDown() {
        // AppHolder.factory is global, so it is cleared after every test to keep one test's
        // factory from answering another's routes.
        AppHolder.factory = null
        controller.pause().stop().destroy()
    }

    @Test
    fun buildsTheFragmentOfTheRegisteredFactory() {
        val page = Fragment()
        var position = -1
        var args: AppHolder.FragmentArgs? = null
        // The factory records the position and args it was called with and returns the same page,
        // so the assertions can compare identity.
        AppHolder.factory = BiFunction { p, a -> position = p; args = a; page }
        val activity = controller.setup().get()
        val config = AppConfig()

        // With these constructor flags and a first request, the args must carry this exact config
        // and all three booleans true, and the position must be 1.
        val router = FragmentRouter(null, activity, true, false, keepAlive = true, preload = true)
        assertSame(page, router.createFragment(config, true).blockingGet())
        assertEquals(1, position)
        assertSame(config, args!!.config)
        assertTrue(args!!.isFirst && args!!.isSecond && args!!.flag)

        // a retry asks the factory for its other page kind
        FragmentRouter(null, activity, true, true).createFragment(config, false).blockingGet()
        assertEquals(0, position)
    }

    @Test
    fun failsWithoutAFactoryOrWhenTheFactoryThrows() {
        val activity = controller.setup().get()
        AppHolder.factory = null // the App registers the news-feed tab host's
        val router = FragmentRouter(null, activity, true, false)
        // With no factory registered the single fails with IllegalStateException rather than
        // emitting a null page.
        router.createFragment(AppConfig(), true).test().assertError(IllegalStateException::class.java)

        // A factory that throws IllegalArgumentException still surfaces as IllegalStateException,
        // so callers only ever handle that one error type.
        AppHolder.factory = BiFunction { _, _ -> throw IllegalArgumentException() }
        router.createFragment(AppConfig(), true).test().assertError(IllegalStateException::class.java)
    }
}
