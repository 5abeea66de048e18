/*
 * Checks BaseTabContainerFragment's two display states. For a tab key that matches no remote tab,
 * the loading box stays up with an error text, the empty view is hidden and no page is added. Once
 * TabFragmentRenderer is given a Resource with a fragment, the loading box goes away and the
 * fragment becomes a child placed in the container layout.
 */
package app.tab.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.media.model2.Resource
import app.sdk.openlib.databinding.OpenFragmentTabContainerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TabContainerFragmentTest {

    /**
     * Uses a tab key that no remote tab has, so the fragment takes its error path.
     */
    class PageContainer : BaseTabContainerFragment() {
        override fun getTabKey(): String = "no-such-tab"
    }

    @Test
    fun showsAnErrorForAnUnknownTabAndThePageTheRendererIsGiven() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val container = PageContainer()
        // commitNow attaches the fragment at once; idling the looper then runs the loading work it
        // posts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        ShadowLooper.idleMainLooper()

        // no remote tab has this key: the loading box stays up with the error message, no page
        val binding = container.binding as OpenFragmentTabContainerBinding
        assertEquals(View.VISIBLE, binding.loadingLayout.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertTrue(binding.errorText.text.isNotEmpty())
        assertEquals(0, binding.containerLayout.childCount)

        val page = Fragment()
        // The renderer pushes a resource holding the page, as a successful tab load would.
        TabFragmentRenderer<Resource<Fragment>>(container).accept(Resource(0, "", page))
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, binding.loadingLayout.visibility)
        // The page is added as a child fragment of the container, inside containerLayout, so it
        // shares the container's lifecycle.
        assertSame(container, page.parentFragment)
        assertEquals(binding.containerLayout.id, page.id)
        // Destroys the host activity so its fragments do not outlive the test.
        controller.pause().stop().destroy()
    }
}
