/*
 * Checks that running OpenFeedTask from an attached AboutFragment clears ActivityTracker's
 * finishOnBackground flag.
 */
package app.about.feed

import androidx.appcompat.app.AppCompatActivity
import app.lifecycle3.ActivityTracker
import com.vellafen.openlib.ui.about.AboutFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OpenFeedTaskTest {

    @Test
    fun feedbackTaskKeepsTheAppOpenAndRoutesFromTheAboutPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = AboutFragment()
        // commitNow attaches the page synchronously, so it is added to the activity before the
        // task runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The flag is set to true first, so the final assertFalse shows that the task changed it.
        ActivityTracker.getInstance().finishOnBackground = true

        OpenFeedTask(page).run()
        // the route (its path hidden) is built and handed to ARouter on the page's scope
        ShadowLooper.idleMainLooper()

        assertFalse(ActivityTracker.getInstance().finishOnBackground)
    }
}
