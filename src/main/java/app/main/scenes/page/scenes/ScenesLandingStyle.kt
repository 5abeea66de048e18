/*
 * The guide-end side of the join with SceneStateObserver. The visible value is ignored. The call
 * either records its arrival in activity.isUp or, when the state came first, resumes the
 * continuation.
 */
package app.main.scenes.page.scenes

import app.media.model2.Sink
import app.scenes.activity.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Told when the scene's landing guide ends; the landing step goes on once both the guide
 * and the scene state ([SceneStateObserver]) are done.
 */
class ScenesLandingStyle(
    @JvmField val activity: ScenesActivity,
    @JvmField val continuation: Continuation<Unit>
) : Sink<Boolean> {
    override fun accept(visible: Boolean) {
        if (activity.isUp) {
            continuation.resume(Unit)
        } else {
            activity.isUp = true
        }
    }
}
