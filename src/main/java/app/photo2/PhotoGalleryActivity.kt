/*
 * Shows a two-tab photo screen. The ViewPager gets its pages from TabFragmentAdapter,
 * TabLayoutMediator keeps tabs and pages in step and titles positions 0 and 1, and
 * TabChangeListener logs an event for the chosen tab. The back button and onResume each log an
 * event and make a ShareManager call, and the back button then closes the activity. setupWindow
 * sets the status bar and system UI flags, and on Android P and later lets content extend into the
 * short-edge display cutout.
 */
package app.photo2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.camera.face.compress.ShareManager
import app.proxy.startup.EventTracker
import app.log.AppLog2.DebugLogger
import app.photo.viewer.R
import app.photo.viewer.TabFragmentAdapter
import app.photo.viewer.databinding.PhotoGalleryBinding
import app.registry.ActivityHost
import com.google.android.material.tabs.TabLayoutMediator
import app.text.StringDecoder
import app.text.codec.TextCodec
import app.ui.util.DisplayUtils
import app.ui.window.setStatusBarColorAndGetDecor
import app.ui.window.setSystemUiFlags
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

@Route(path = "/photo/gallery")
class PhotoGalleryActivity : ActivityHost() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PhotoGalleryBinding>(
            this, R.layout.photo_activity_gallery
        )
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        viewPager.adapter = TabFragmentAdapter(this)
        // The first child of the TabLayout is the strip that holds the tab views
        val childAt = tabLayout.getChildAt(0) ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 163))
        (childAt as LinearLayout).showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        childAt.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
        // Sets the vertical gap between each divider and the strip's top and bottom edges.
        childAt.dividerPadding = DisplayUtils.pxToDp(12f)
        tabLayout.addOnTabSelectedListener(TabChangeListener())
        // attach() needs the ViewPager2 adapter to be set already, so the adapter assignment above
        // must stay before this call.
        TabLayoutMediator(tabLayout, viewPager, object :TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

                    // Any position past 1 gets a null title, so an extra page from the adapter
                    // would show an untitled tab.
                    tab.text = when (position) {
                        INITIAL_TAB -> getString(R.string.photo_title)

                        1 -> getString(R.string.model_picture_title)
                        else -> null
                    }

            }
        }).attach()
        binding.backButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                EventTracker.logEvent(TextCodec.decode(byteArrayOf(), 74))
                ShareManager.shareTo(TextCodec.decode(byteArrayOf(), 24))
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        EventTracker.logEvent(TextCodec.decode(byteArrayOf(), 160))
        ShareManager.shareTo(TextCodec.decode(byteArrayOf(), 127))
    }

    override fun setupWindow() {

        val view = setStatusBarColorAndGetDecor(byteArrayOf(), 14, window, 0)
        setSystemUiFlags(byteArrayOf(), 145, view, 1280)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back is what makes the changed cutout mode take effect on
            // the window.
            window.attributes = lp
        }
        setSystemUiFlags(byteArrayOf(), 85, window.decorView, 9216)
    }

    class TabChangeListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            DebugLogger.log("${StringDecoder.decodeString(byteArrayOf(), 154)}${tab?.position}")
            // A null tab matches neither position, so only the debug line is logged for it.
            if (tab?.position == INITIAL_TAB) {
                EventTracker.logEvent(TextCodec.decode(byteArrayOf(), 109))

            }else if (tab?.position == 1){
                EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 221))
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    companion object {
        /**
         * Position 0 is shared by the title strategy and TabChangeListener, so changing the tab
         * order means updating both.
         */
        const val INITIAL_TAB = 0
    }
}
