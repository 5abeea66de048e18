/*
 * Runs once after the button's next layout pass and, if the fragment is still visible, shows the
 * finger pointer and stores the returned view.
 */
package app.ui.preinstall

import android.view.View

class FingerLayoutChangeListener(private val fragment: PreInstallFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Unregistered first, so later layout passes never add a second pointer.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) fragment.fingerAnimation = fragment.fingerHelper.showFinger(fragment.binding.layout, fragment.binding.button, size = 130f)
    }
}
