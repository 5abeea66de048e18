package app.background

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import app.device.parcel.DeviceInfo
import app.text.helpers.StringHelpers
import app.util.text.codec.strings.StringDecoder
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import web.page.createFragment

@RunWith(RobolectricTestRunner::class)
class ScratchT2bTest {
    @Test
    fun k5() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("SCRATCH5 UNCAUGHT in " + t.name); e.printStackTrace() }
        try {
            val postcard = ARouter.getInstance().build("/change/background/model/main")
            LogisticsCenter.completion(postcard)
            val list = arrayListOf<Parcelable>(DeviceInfo("k", "v", "lab1", "Beach", "e", "s", 1, 2), DeviceInfo("k2", "v2", "lab2", "City", "e", "s", 1, 2))
            val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
                .putExtra(StringDecoder.decodeBytes(byteArrayOf(), 159), 3)
                .putExtra(StringHelpers.decode(byteArrayOf(), 187), 1)
                .putParcelableArrayListExtra(StringHelpers.decode(byteArrayOf(), 250), list)
            val page = Robolectric.buildActivity(BackgroundModelActivity::class.java, intent).setup().get()
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            System.err.println("SCRATCH5 frags=" + page.supportFragmentManager.fragments + " sel=" + page.selectedIndex + " list=" + page.backgroundList.size)
        } catch (e: Throwable) { System.err.println("SCRATCH5 THROWN"); e.printStackTrace() }
    }

    @Test
    fun k6() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("SCRATCH6 UNCAUGHT in " + t.name); e.printStackTrace() }
        try {
            val postcard = ARouter.getInstance().build("/change/background/edit")
            LogisticsCenter.completion(postcard)
            val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
            val page = Robolectric.buildActivity(kr.galberia.BackgroundEditActivity::class.java, intent).setup().get()
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            System.err.println("SCRATCH6 host frags=" + page.supportFragmentManager.fragments)
            val d = ARouter.getInstance().build("/change/background/gallery").createFragment() as com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
            d.showDialog(page.supportFragmentManager, "gallery")
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            System.err.println("SCRATCH6 frags=" + page.supportFragmentManager.fragments)
            val f = page.supportFragmentManager.fragments.filterIsInstance<com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment>().firstOrNull()
            System.err.println("SCRATCH6 dialog=" + f + " ad children=" + f?.binding?.adContainer?.childCount + " rv=" + f?.binding?.rvGallery?.adapter?.itemCount + " src=" + f?.binding?.tvSourceName?.text)
            val g = ARouter.getInstance().build("/change/background/gallery").createFragment()
            System.err.println("SCRATCH6 routed=" + g)
        } catch (e: Throwable) { System.err.println("SCRATCH6 THROWN"); e.printStackTrace() }
        Thread.sleep(500)
    }
}
