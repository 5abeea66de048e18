/*
 * Extends SwipeRefreshLayout with one error view, made together with the layout. The error view's
 * frame holds an inner frame carrying the ad_container id, so callers can find the ad slot by id.
 */
package app.ads.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The list page's pull-to-refresh frame; on a failed first load it shows [errorView] (which holds an ad box). */
class FeedRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    val errorView = ErrorView(context)

    /** Takes the error view off the frame, so the state is shown afresh. */
    fun refreshStateViews() {
        (errorView.container.parent as? ViewGroup)?.removeView(errorView.container)
    }

    class ErrorView(context: Context) {
        /**
         * The container starts with no parent; refreshStateViews removes it from whatever parent
         * it later gets, and does nothing when it has none.
         */
        val container = FrameLayout(context).apply {
            addView(FrameLayout(context).apply { id = R.id.ad_container })
        }
    }
}
