/*
 * One-shot layout listener, used when the confirm button had no final layout at bind time; it
 * shows the finger hint once the button has its bounds.
 */
package app.battery.precheck.ui

import android.view.View
import app.scenes.core.feature.res.databinding.NfFragmentScenesBatrryPreBinding

internal class LayoutChangeListener(private val fragment: BatteryPreFragment) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so later layout passes add no further hints.
        v.removeOnLayoutChangeListener(this)
        // Skips the hint if the fragment is no longer visible by the time layout completes.
        if (fragment.isVisible) {
            val binding = fragment.binding as NfFragmentScenesBatrryPreBinding
            fragment.fingerView = fragment.fingerHelper.showFinger(
                binding.container,
                binding.confirmButton,
                size = 130f
            )
        }
    }

}
