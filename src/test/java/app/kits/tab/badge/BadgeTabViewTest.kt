package app.kits.tab.badge

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgeTabViewTest {

    @Test
    fun aCountShowsTheNumberAndADotHidesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = BadgeTabView(activity).apply { mName = "Home" }
        activity.setContentView(view)
        view.setBadge(3)

        assertEquals("Home", view.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, view.binding.badgeTextView.visibility)
        assertEquals("3", view.binding.badgeTextView.text.toString())
        assertEquals(View.GONE, view.binding.badgeDot.visibility)

        view.setBadge(true)
        assertEquals(View.GONE, view.binding.badgeTextView.visibility)
        assertEquals(View.VISIBLE, view.binding.badgeDot.visibility)

        view.setBadge(0)
        assertEquals(View.GONE, view.binding.badgeTextView.visibility)
    }

    @Test
    fun theLastBadgeSetBeforeAttachingShowsOnceAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val counted = BadgeTabView(activity).apply { setBadge(3) }
        val cleared = BadgeTabView(activity).apply { setBadge(3); setBadge(false) }
        activity.setContentView(counted)
        activity.addContentView(cleared, android.view.ViewGroup.LayoutParams(1, 1))

        assertEquals(View.VISIBLE, counted.binding.badgeTextView.visibility)
        assertEquals("3", counted.binding.badgeTextView.text.toString())
        assertEquals(View.GONE, cleared.binding.badgeTextView.visibility)
    }

    @Test
    fun attachingAgainShowsOneTab() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = android.widget.FrameLayout(activity).also { activity.setContentView(it) }
        val view = BadgeTabView(activity)
        host.addView(view)
        host.removeView(view)
        host.addView(view)

        assertEquals(1, view.childCount)
    }
}
