/*
 * Shows a wallpaper detail screen. It reads a start position and a wallpaper list from the
 * launching intent, adjusts the window and logs an event. It then builds a fragment through the
 * router with those values and adds it over the content view with a fade. setupWindow must run
 * before loadFragment, which forwards the fields setupWindow fills.
 */
package app.wallpaper.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import base.text.TextDecoder
import app.proxy.startup.EventTracker
import core.guard.calls.impl.HiddenCall
import core.guard.strings.codec.impl.StringDecoder
import core.router.nav.impl.launcher.Navigator
import core.ui.page.base.impl.activity.FragmentHostActivity

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : FragmentHostActivity() {
    var position = 0
    var wallpapers: List<Any> = ArrayList()
    override fun setupWindow(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // The !! throws if the intent has no extras, while a missing int key yields 0.
        position = extras?.getInt(TextDecoder.decode(byteArrayOf(), 248))!!
        // A missing list throws here; the later cast relies on this value being an ArrayList.
        wallpapers = extras.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 11))!!
    }
    override fun loadFragment() {
        val window = getWindow()
        val view = HiddenCall.invokeForView(byteArrayOf(), 14, window, 0)
        HiddenCall.invokeOnView(byteArrayOf(), 145, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        HiddenCall.invokeOnView(byteArrayOf(), 150, getWindow().decorView, 9216)
        EventTracker.event(StringDecoder.decode(byteArrayOf(), 105))
        Navigator.getInstance().navigation(StringDecoder.decode(byteArrayOf(), 255))
            .withInt(TextDecoder.decode(byteArrayOf(), 107), position)
            .withParcelableArrayList(
                StringDecoder.decode(byteArrayOf(), 73),
                wallpapers as java.util.ArrayList<out android.os.Parcelable>
            )
            .navigation()?.let { fragment ->
                if (fragment is Fragment) {
                    supportFragmentManager.beginTransaction().run {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        // The fragment's simple class name serves as its tag.
                        add(android.R.id.content, fragment, fragment::class.java.simpleName)
                        commit()
                    }
                }
            }
    }
}
