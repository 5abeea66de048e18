/*
 * Shows the back-to-top button once the app bar scrolls more than 1000 pixels up, and hides it
 * otherwise.
 */
package app.fenriza.ui.listeners

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class AppBarOffsetListener(private val fragment: FenriZaFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offsets go negative as the bar scrolls up, so -1200 shows the button while exactly -1000
        // still hides it.
        if (verticalOffset < -1000) {
            fragment.binding.backToTopButton.visibility = View.VISIBLE
        } else {
            fragment.binding.backToTopButton.visibility = View.INVISIBLE
        }
    }
}
