/*
 * Keeps a TabLayout in step with a ViewPager2 and reports each selected page to a Consumer. The
 * scroll-state callback keeps the last two states. The scroll callback uses them to decide how the
 * tab strip moves. The page-selected callback selects the tab and then notifies the listener.
 */
package app.ads.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeListener(
        @JvmField var tabLayout: TabLayout,
        @JvmField val listener: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {

    @JvmField var previousState = 0
    @JvmField var currentState = 0

    /**
     * Keeping the previous state lets a settle that follows a drag be told apart from a settle
     * that starts from idle.
     */
    override fun onPageScrollStateChanged(state: Int) {
        previousState = currentState
        currentState = state
    }

    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
    ) {
        val updateText = currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState == ViewPager2.SCROLL_STATE_DRAGGING
        // If the pager goes from idle straight to settling, as in a programmatic jump, both flags
        // are false. The indicator and text then do not sweep across the tabs in between. If it
        // goes from dragging to settling, both flags are true.
        val updateIndicator = currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState != ViewPager2.SCROLL_STATE_IDLE
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator)
    }

    override fun onPageSelected(position: Int) {
        // getTabAt returns null for a position with no tab. In that case no tab is selected, but
        // the listener is still called.
        val tab = tabLayout.getTabAt(position)
        tab?.select()
        listener.accept(position)
    }
}
