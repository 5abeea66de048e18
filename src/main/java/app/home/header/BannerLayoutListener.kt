/*
 * Re-places the header view once the banner has laid out: the listener removes the old header
 * view, shows a new one at an offset inside the content layout and stores it back on the fragment.
 */
package app.home.header

import android.view.View
import app.base.di.AppComponentHolder

class BannerLayoutListener(
    val fragment: HomeHeaderFragment
) : android.view.View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregisters itself first so the work runs only on the first layout pass after the
        // listener is added.
        view.removeOnLayoutChangeListener(this)
        HomeHeaderFragment.getStateHolder(fragment).removeFromParent(fragment.headerView)
        val nativeBridge = HomeHeaderFragment.getStateHolder(fragment)
        val container = HomeHeaderFragment.getBinding(fragment).contentLayout
        val hostBinding = HomeHeaderFragment.getBinding(fragment).contentSmartBtn
        val density = AppComponentHolder.baseAppComponent.context().resources
            .displayMetrics.density
        // Converts -50 dp to pixels with +0.5 rounding; at density 2.0 this gives -99.5, which
        // toInt truncates toward zero to -99.
        val spotX = (-50.0f * density + 0.5f).toInt()
        val spotY = (10.0f * AppComponentHolder.baseAppComponent.context().resources
            .displayMetrics.density + 0.5f).toInt()
        fragment.headerView = nativeBridge.showAt(container, hostBinding, spotX, spotY, 150f)
    }
}
