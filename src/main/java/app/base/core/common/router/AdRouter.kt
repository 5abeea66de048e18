/*
 * Opens the full-screen ad page and marks the request as an error case or not before the page
 * starts.
 */
package app.base.core.common.router

import android.content.Context
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.media.model2.Sink
import com.vellafen.api.biz.ad.AdActivity

object AdRouter {

    /** Opens the full-screen ad page for [params]; [listener] gets the ad's results. */
    fun open(context: Context, params: AdActivity.Params, isError: Boolean, listener: Sink<AdResult<AdRequest>>) {
        // Sets the flag on the caller's params object itself, before the page is started with that
        // object.
        params.isError = isError
        AdActivity.startActivity(context, params, listener)
    }
}
