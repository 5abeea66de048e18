/*
 * Checks the gallery picker dialog opened by its route on a plain FragmentActivity. The folder
 * list is set directly on the dialog's view model, and the source selector opens a popup that
 * lists it. Picking a row in the popup shows that folder's name and its thumbnails, then closes
 * the popup. The Before and After hooks swap the test thread's uncaught-exception handler and
 * clear it again.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.cache.model2.Thumbnail
import app.cache.model2.ThumbnailGroup
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryDialogFragmentTest {

    @Before
    fun keepTokenErrorsFromTheCrashHandler() {
        // the album query parses a date with a hidden-string pattern, a token here that can't parse; the coroutine
        // hands that error to the main thread's handler, and the app's crash handler would end the test process
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun tearDown() {
        // Setting it back to null lets this thread fall back to the default handler again.
        Thread.currentThread().uncaughtExceptionHandler = null
    }

    @Test
    fun routedPickerListsTheFolderChosenInItsFolderPopup() {
        // its opener, the edit page, can't start here: its binding mapper matches layout tags against hidden-string tokens
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/change/background/gallery").navigation() as GalleryDialogFragment
        dialog.showDialog(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        // One folder named "Camera" with two thumbnails, so the gallery should show two items once
        // it is picked.
        val camera = ThumbnailGroup("Camera", mutableListOf(Thumbnail().apply { label = "/sdcard/DCIM/Camera/a.jpg" },
            Thumbnail().apply { label = "/sdcard/DCIM/Camera/b.jpg" }))
        // The folders are set before the click, so the popup is built with this list.
        dialog.fragmentViewModel.folders.value = listOf(camera)
        dialog.binding.sourceSelector.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.popup!!.isShowing)

        val folders = dialog.popup!!.contentView.findViewById<RecyclerView>(mirorio.folder.R.id.rv_main_imageFolders)
        // The popup's RecyclerView is not laid out on its own here. Measuring and laying it out
        // gives position 0 a view holder to click.
        folders.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        folders.layout(0, 0, 480, 800)
        folders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Camera", dialog.binding.tvSourceName.text.toString())
        assertEquals(2, dialog.binding.rvGallery.adapter!!.itemCount)
        // Picking a folder also closes the popup.
        assertTrue(!dialog.popup!!.isShowing)
    }
}
