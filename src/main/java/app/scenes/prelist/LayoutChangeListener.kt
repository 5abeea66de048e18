/*
 * Waits for the action button's next layout pass, which initViews requests when the button is not
 * yet laid out, and then places the finger guide over it.
 */
package app.scenes.prelist

import android.view.View
import app.ui.databinding3.ScenesBinding

class LayoutChangeListener(val fragment: ScenesFragment) : View.OnLayoutChangeListener {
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
        // Removing itself first makes the listener fire once, so later relayouts do not stack more
        // finger views.
        v.removeOnLayoutChangeListener(this)
        // The fragment may have been hidden before layout finished.
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelperLazy.value.showFinger(
                (fragment.viewBinding() as ScenesBinding).rootLayout,
                (fragment.viewBinding() as ScenesBinding).actionButton,
                size = 130f
            )
        }
    }
}
