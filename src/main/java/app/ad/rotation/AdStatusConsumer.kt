/*
 * Reacts to AdStatus updates. One ordinal hides the rotation view's root, and two others resume a
 * suspended caller with true.
 */
package app.ad.rotation

import android.view.View
import app.dao.impl.AdRotationBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model2.Sink
import kotlin.Result
import kotlin.coroutines.Continuation

class AdStatusConsumer<T : Any>(
    private val owner: AdStatusOwner,
    private val continuation: Continuation<Boolean>
) : Sink<T> {
    override fun accept(p0: T?) {
        val result = p0 as AdStatus?
        // Branches keyed on AdStatus ordinals
        when (result?.ordinal) {
            3 -> {
                val uiBinding = owner.outer.getBinding() as AdRotationBinding
                uiBinding.root.visibility = View.GONE
            }

            6, 7 -> {
                continuation.resumeWith(Result.success(true))
            }

            else -> {}
        }
    }

}
