/*
 * Reacts to ad status updates for a suspended caller: one status hides the popup's root view, and
 * two others resume the stored continuation with true.
 */
package app.ad.rotation

import android.view.View
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ui.databinding3.PopupBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer2<T>(
    val controller: AdController,
    val continuation: Continuation<Boolean>
) : Sink<T> {
    override fun accept(value: T) {
        // Statuses are matched by their enum ordinal
        when ((value as AdStatus?)?.ordinal) {
            3 -> {
                (controller.owner.getBinding() as PopupBinding).root.visibility = View.GONE
            }

            // Both 6 and 7 resume the same continuation, and a continuation may be resumed only
            // once, so only one of them may reach a given instance.
            6 -> {
                continuation.resume(true)
            }

            7 -> {
                continuation.resume(true)
            }

            else -> {}
        }
    }
}
