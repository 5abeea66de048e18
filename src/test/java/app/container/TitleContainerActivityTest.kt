/*
 * Checks that ARouter resolves the titled container path to TitleContainerActivity. Given a
 * fragment route in EXTRA_PATH, that activity shows the fragment in its container and puts titles
 * on its toolbar.
 */
package app.container

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent
import open.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A bare fragment class gives the test route a type to check for.
 */
class TitledFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class TitleContainerActivityTest {

    @Test
    fun routedPageShowsItsFragmentUnderTheTitleBar() {
        // Registers a route group that maps /titled/shown to TitledFragment as a FRAGMENT route,
        // the path the container activity is given to look up.
        ARouter.getInstance().addRouteGroup { routes ->
            routes["/titled/shown"] = RouteMeta.build(RouteType.FRAGMENT, TitledFragment::class.java, "/titled/shown", "titled", -1, Int.MIN_VALUE)
        }
        val postcard = ARouter.getInstance().build("/open/activity/container_title")
            .withString(ContainerActivity.EXTRA_PATH, "/titled/shown")
        // completion fills in the postcard's destination from the route table without navigating,
        // so the class can be checked and the intent built by hand.
        LogisticsCenter.completion(postcard)
        assertEquals(TitleContainerActivity::class.java, postcard.destination)

        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        // setup() takes the activity through create, start and resume, during which it creates the
        // fragment named by EXTRA_PATH.
        val page = Robolectric.buildActivity(TitleContainerActivity::class.java, intent).setup().get()
        assertTrue(page.mainFragment is TitledFragment)
        // The same instance must be both mainFragment and the fragment attached to the container's
        // id.
        assertSame(page.mainFragment, page.supportFragmentManager.findFragmentById(page.binding.container.id))

        // The activity's setTitle must reach the title bar's toolbar.
        page.setTitle("Files")
        assertEquals("Files", page.binding.titleBar.toolbar.title)
    }
}
