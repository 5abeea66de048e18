package app.gallery.dialog.handlers

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.background.edit.ChangeBgEditViewModel
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareDialogFragmentTest {

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun sharingTheScreenshotGoesThroughTheGalleryShareConsumer() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgEditViewModel::class.java]
            .previewBitmap.value = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        val dialog = ShareDialogFragment()
        dialog.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        ShadowToast.reset()

        ShareDialogFragment.shareScreenshot(dialog, 1)
        ShadowLooper.idleMainLooper()

        // the social stand-in has no WeChat agent, so the consumer tells the user so
        assertNotNull(ShadowToast.getLatestToast())
    }
}
