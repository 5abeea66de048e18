/*
 * On any accepted value, stops the animator and cancels the job held in the two shared references;
 * either may be null.
 */
package app.drametia.guide

import app.media.model2.Sink
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class GuideAnimatorDismissObserver<T>(val animatorRef: Ref.ObjectRef<Any?>, val jobRef: Ref.ObjectRef<Any?>) : Sink<T> {
    override fun accept(value: T) {
        (animatorRef.element as BaseAnimator?)?.stop()
        (jobRef.element as Job?)?.cancel()
    }
}
