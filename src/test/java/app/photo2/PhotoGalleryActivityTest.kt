/*
 * Opens PhotoGalleryActivity through the ARouter path "/photo/gallery" and checks that it has two
 * tabs titled with the photo and model-picture strings. Selecting the second tab must show a
 * PhotoModelFragment listing four pictures, each a non-empty file. Loading happens off the main
 * thread, so idle() alternates main-looper runs with short sleeps. The per-thread crash handler is
 * swapped in before each test and cleared after it.
 */
package app.photo2

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.photo.fragment.PhotoModelFragment
import app.photo.viewer.R
import app.photo.viewer.PhotoItem
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoGalleryActivityTest {

    @Before
    fun keepTokenErrorsFromTheCrashHandler() {
        // the photo tab's media query parses a date with a hidden-string pattern, a token here that can't parse;
        // the coroutine hands that error to the main thread's handler, and the app's crash handler would end the test process
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun tearDown() {
        // Clears the per-thread handler so that later tests on this thread fall back to the
        // default one.
        Thread.currentThread().uncaughtExceptionHandler = null
    }

    /**
     * Twenty rounds of idle plus a 10 ms sleep, about 200 ms of real time, let background results
     * be posted and then delivered.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun routedGalleryShowsBothTabsAndTheModelTabListsTheSavedModelPictures() {
        val postcard = ARouter.getInstance().build("/photo/gallery")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
        val page = Robolectric.buildActivity(PhotoGalleryActivity::class.java, intent).setup().get()
        idle()

        val tabs = page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals(2, tabs.tabCount)
        assertEquals(page.getString(R.string.photo_title), tabs.getTabAt(0)!!.text)
        assertEquals(page.getString(R.string.model_picture_title), tabs.getTabAt(1)!!.text)

        tabs.getTabAt(1)!!.select()
        idle()
        val models = page.supportFragmentManager.fragments.filterIsInstance<PhotoModelFragment>().single()
        // The list id comes from the gallery viewer module's R, not from the app.photo.viewer R
        // used for the tabs.
        val list = models.view!!.findViewById<RecyclerView>(app.photo.gallery.viewer.R.id.recycler_view)
        assertEquals(4, list.adapter!!.itemCount)
        // Reads the view model's list to check the files themselves, not only their count; each
        // url is a path whose file must have bytes.
        val pictures: List<PhotoItem> = models.viewModel.images.value!!
        assertTrue(pictures.all { File(it.url!!).length() > 0 })
    }
}
