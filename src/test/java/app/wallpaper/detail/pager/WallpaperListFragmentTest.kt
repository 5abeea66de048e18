/*
 * Runs the wallpaper fragment inside a bare AppCompat activity and posts one image to the
 * activity-scoped view model's type LiveData. It then lays out the first page's list so a holder
 * exists, clicks that holder's card, and checks that the next started activity is the detail page.
 * The click routes through ARouter, whose static context is first pointed at this test's
 * application.
 */
package app.wallpaper.detail.pager

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.model.ImageDetail
import app.model.ImageListResponse
import app.module.feature.wallpaper.viewmodel.NewsImageItem
import app.wallpaper.adapter.ImageTextHolder
import app.wallpaper.detail.WallpaperDetailActivity
import app.wallpaper.main.R
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperListFragmentTest {

    /** ARouter's state is static: it keeps the Application of the first test in this JVM that booted the App. */
    @Before
    fun routerStartsFromThisTestsApp() {
        // Sets the static field by reflection, with null as the receiver. Without this the start
        // would go through another Application, and shadowOf on this test's application would
        // record no started activity.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @Test
    fun itemClickOpensTheDetailPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Runs work posted while the fragment was added, so its pages exist before the data
        // arrives.
        ShadowLooper.idleMainLooper()
        // The value only reaches the fragment if it reads NewsImageItem from the activity's store;
        // a fragment-scoped view model would never see it.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(NewsImageItem::class.java).typeLiveData.value =
            ImageListResponse(listOf(ImageDetail("a", "1", "1", "u1", "p1", "image", "n1", "1", "2")))
        ShadowLooper.idleMainLooper()

        val list = page.items[0].requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView creates holders only during layout, so an exact 1000x1000 measure and
        // layout bind position 0; otherwise findViewHolderForAdapterPosition would return null.
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
        (list.findViewHolderForAdapterPosition(0) as ImageTextHolder).cardView.performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WallpaperDetailActivity::class.java.name, started.component?.className)
    }
}
