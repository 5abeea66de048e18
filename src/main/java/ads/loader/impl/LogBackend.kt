/*
 * Declares an internal contract for Boolean per-tag checks, a verbose switch, and building an
 * AdHostCallback from an ad request, host and result sink.
 */
package ads.loader.impl

import app.ad.model2.AdRequest
import app.ad.session.host.AdHost
import app.ad.session.host.AdHostCallback
import app.ad.session.model.AdResult
import app.media.model2.Sink

internal interface LogBackend {
    fun isLoggable(tag: String, callback: Sink<AdResult<AdRequest>>): Boolean

    fun setVerbose(verbose: Boolean): Boolean

    fun isTagEnabled(tag: String): Boolean

    /**
     * The return type is nullable, so callers must handle getting no callback.
     */
    fun createLogger(
        request: AdRequest,
        adHost: AdHost,
        callback: Sink<AdResult<AdRequest>>
    ): AdHostCallback?
}
