/*
 * Implements AdListener by handing each of its four calls straight to one AdLogBackend made with
 * the owner. Showing maps to isLoggable, readiness to isTagEnabled, loading to createLogger and
 * verbosity to setVerbose. Results come back unchanged, including a null host callback from
 * loading.
 */
package app.ad.lifecycle

import ads.loader.impl.AdListener
import ads.loader.impl.LogBackend
import app.ad.model2.AdRequest
import app.ad.sdk.lifecycle.AdLogBackend
import app.ad.session.host.AdHost
import app.ad.session.host.AdHostCallback
import app.ad.session.model.AdResult
import app.media.model2.Sink

/** The owner [ads.loader.impl.AdLoader] hands its calls to: the SDK back end, [AdLogBackend]. */
class AdOwner : AdListener {
    private val backend: LogBackend = AdLogBackend()

    override fun showAd(placementId: String, report: Sink<AdResult<AdRequest>>): Boolean =
        backend.isLoggable(placementId, report)

    override fun isReady(placementId: String): Boolean = backend.isTagEnabled(placementId)

    override fun loadAd(request: AdRequest, host: AdHost, report: Sink<AdResult<AdRequest>>): AdHostCallback? =
        backend.createLogger(request, host, report)

    override fun setVerbose(value: Boolean): Boolean = backend.setVerbose(value)
}
