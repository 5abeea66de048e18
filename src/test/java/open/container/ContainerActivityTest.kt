/*
 * Shows how the full-screen container page chooses what to show. ARouter resolves its route to an
 * intent. The page then reads a fragment route from the ContainerActivity.EXTRA_PATH extra, builds
 * that fragment with the intent's other extras as arguments, and places it in its container. A
 * page reached with no fragment route, such as the search page, finishes at once. routeIntent
 * builds the intent as ARouter navigation would, so both pages start as if routed.
 */
package open.container

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import app.container2.ContainerActivity as FullContainerActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quavilor.searching.SearchingPageActivity

/**
 * An empty fragment that the test registers under "/test/shown", so the container has a known
 * class to create.
 */
class ShownFragment : Fragment()

/** The intent ARouter makes for [path]: its registered page, with the postcard's extras. */
private fun routeIntent(path: String, extras: Map<String, String> = emptyMap()): Intent {
    val postcard = ARouter.getInstance().build(path)
    extras.forEach { (k, v) -> postcard.withString(k, v) }
    /**
     * completion looks the path up in ARouter's route table and fills in the postcard's
     * destination class. Without it, destination is null and the intent has no component.
     */
    LogisticsCenter.completion(postcard)
    return Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
}

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    @Test
    fun routedContainerShowsTheFragmentOfItsPathAndClosesWithoutOne() {
        // Registers a route group at run time so "/test/shown" resolves to ShownFragment. The last
        // two arguments of RouteMeta.build are the priority and the extra flags.
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/test/shown"] = RouteMeta.build(RouteType.FRAGMENT, ShownFragment::class.java, "/test/shown", "test", -1, Int.MIN_VALUE)
        }

        // "k" rides along to show that extras other than the path reach the fragment's arguments.
        val intent = routeIntent("/open/activity/container_full", mapOf(ContainerActivity.EXTRA_PATH to "/test/shown", "k" to "v"))
        assertEquals(FullContainerActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(FullContainerActivity::class.java, intent).setup().get()
        assertFalse(page.isFinishing)
        val shown = page.mainFragment
        assertTrue(shown is ShownFragment)
        // The fragment must be the same instance the fragment manager holds at the page's
        // container id, not just the one kept in mainFragment.
        assertSame(shown, page.supportFragmentManager.findFragmentById(page.containerId))
        assertEquals("v", shown!!.requireArguments().getString("k"))

        // no fragment path: nothing to show, the page closes
        val searchIntent = routeIntent("/quavilor/page/searching")
        assertEquals(SearchingPageActivity::class.java.name, searchIntent.component?.className)
        val search = Robolectric.buildActivity(SearchingPageActivity::class.java, searchIntent).setup().get()
        assertTrue(search.isFinishing)
    }
}
