/*
 * Turns battery updates into the fragment's percentage text and Lottie frame; a level of zero or
 * below leaves both views unchanged.
 */
package ads.ui.dialog

import android.view.View
import androidx.lifecycle.Observer
import ads.ui.dialog.EmptyScreenBinding
import app.ads.BatteryMonitor
import kotlin.math.max

class ProgressObserver<T>(private val fragment: EmptyScreenFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast ignores T and fails unless the source emits BatteryState.
        val battery = (value as BatteryMonitor.BatteryState).level
        // For example, level 50 shows "50%" and frame 29, while level 1 gives 0 and is raised to
        // 1.
        if (battery > 0) {
            (fragment.binding as EmptyScreenBinding).tvProgress.apply {
                text = "$battery%"
                visibility = View.VISIBLE
            }
            (fragment.binding as EmptyScreenBinding).lottieView.apply {
                // Maps the percentage onto the animation frames, showing at least frame 1.
                frame = max(battery * 58 / 100, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
