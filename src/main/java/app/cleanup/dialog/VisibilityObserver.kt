package app.cleanup.dialog

import android.view.View
import app.ad.session.model.AdResult
import app.media.model2.Sink

internal class VisibilityObserver<T>(
    private val dialog: RecycledConfirmDialogFragment
) : Sink<T> {

    override fun accept(t: T) {
        val result = t as AdResult<*>
        // Only two positions of the status enum change the container's visibility
        when (result.status.ordinal) {
            3 -> dialog.binding.adContainer.visibility = View.VISIBLE
            7 -> dialog.binding.adContainer.visibility = View.GONE
            else -> {}
        }
    }
}
