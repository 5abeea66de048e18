/*
 * Small helpers for the reward dialogs.
 */
package app.lib.ui.dialog.helper

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Helpers of the reward dialogs. */
object ComponentRegistry {

    /** Runs the steps a rewarded ad asks for on the main thread, while [fragment] is still shown. */
    class RewardAdHelper(private val fragment: Fragment) {
        private val handler = Handler(Looper.getMainLooper())

        fun request(action: Runnable) {
            // Posting defers the action until current main-thread work ends. isAdded is checked
            // only when the action runs, so a fragment detached by then drops it.
            handler.post {
                if (fragment.isAdded) action.run()
            }
        }
    }

    /** Window size of the app's full-screen dialogs. */
    object DialogWindowSize {
        /**
         * Each read returns the other registry's current instance.
         */
        val instance get() = com.base.ui.core.util.ComponentRegistry.DialogWindowSize.instance
    }
}
