/*
 * Runs once, after the next layout of the view it is attached to, and replaces the fragment's
 * guide view with a new one shown between its top and bottom layouts.
 */
package app.landing.envelope

import android.view.View
import app.base.component.holder.AppComponentHolder

class LandingLayoutChangeListener(private val fragment: LandingFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so that later layout passes don't show the guide again.
        v.removeOnLayoutChangeListener(this)

        fragment.guideOf().removeFromParent(fragment.guideView)
        // At density 3 the offset is -90 + 0.5 = -89.5, which toInt truncates to -89.
        fragment.guideView = fragment.guideOf().showAt(
            fragment.bindingOf().topLayout,
            fragment.bindingOf().bottomLayout,
            20,
            // -30dp in pixels
            (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -30f + 0.5f).toInt(),
            100f,
        )
    }
}
