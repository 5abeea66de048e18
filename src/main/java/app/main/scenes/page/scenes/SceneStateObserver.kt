/*
 * Whichever of this observer and ScenesLandingStyle runs first only sets activity.isUp to true.
 * The one that finds it already true resumes the shared continuation. So the landing step waits
 * for both.
 */
package app.main.scenes.page.scenes

import androidx.lifecycle.Observer
import app.scenes.activity.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Takes the first scene state, stops observing, and lets the landing step go on once the
 * landing guide ([ScenesLandingStyle]) has ended too.
 */
class SceneStateObserver(
    @JvmField val activity: ScenesActivity,
    @JvmField val continuation: Continuation<Unit>
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Unregistering on the first value means any later state is ignored.
        activity.viewModel.stateFlow.removeObserver(this)
        activity.stateFlow = null
        if (activity.isUp) {
            continuation.resume(Unit)
        } else {
            activity.isUp = true
        }
    }
}
