/*
 * Polls a view until layout gives it a positive width or height, then runs a callback once, so
 * work placed against the target sees real dimensions.
 */
package app.guide.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    // Waits up to 3 seconds for the target to get a size, then runs onGuide
    fun CoroutineScope.showGuide(
        target: View,
        onGuide: () -> Unit
    ) {
        launch {
            val start = System.currentTimeMillis()
            var success = false

            // Checks every 50 ms. If neither dimension turns positive within the window, onGuide
            // is never called, and cancelling the scope stops the polling.
            while (System.currentTimeMillis() - start < 3000) {
                if (target.width > 0
                    || target.height > 0
                ) {
                    success = true
                    break
                }
                delay(50)
            }
            if (success) onGuide()
        }
    }
}
