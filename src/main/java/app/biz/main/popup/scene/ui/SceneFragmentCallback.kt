/*
 * Bridges a page's done callback to a suspended step: the Boolean a page reports resumes the step
 * through StepRunner, and the page argument is ignored. The guide and extra pages use this same
 * class under their own names.
 */
package app.biz.main.popup.scene.ui

import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer
import app.step.common.base.flow.helper.StepRunner
import kotlin.coroutines.Continuation

/** Ends a step of the popup page when the page it showed is done; its result says whether to go on. */
class SceneFragmentCallback(continuation: Continuation<Boolean>) : PairConsumer<Fragment, Boolean> {
    private val step = StepRunner.StepContinuation(continuation)

    override fun acceptPair(first: Fragment, second: Boolean) {
        step.resume(second)
    }
}

typealias GuideCallback = SceneFragmentCallback

typealias ExtraCallback = SceneFragmentCallback
