/*
 * Checks that LazyBindingFragment runs lazyLoad only after its view exists and it has resumed, and
 * only once. A counting subclass records each lazyLoad call.
 */
package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazyBindingFragmentTest {

    class CountingFragment : LazyBindingFragment<ViewDataBinding>() {
        var loads = 0
        override fun getLayoutId(): Int = 0
        override fun lazyLoad() {
            loads++
        }
    }

    @Test
    fun loadsOnceOnlyWhenViewExistsAndResumed() {
        val fragment = CountingFragment()
        // A created view alone is not enough; without resumed the load is skipped.
        fragment.viewCreated = true
        fragment.loadIfVisible()
        assertEquals(0, fragment.loads)

        fragment.resumed = true
        fragment.loadIfVisible()
        // The second call after the first load does not load again, so the count stays at 1.
        fragment.loadIfVisible()
        assertEquals(1, fragment.loads)
    }
}
