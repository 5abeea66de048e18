/*
 * The contract of the ad back end that AdLoader uses. A caller can show an ad or check that it is
 * ready by placement id, or load a request into a host; results go to the given sink, and loadAd
 * may return no host callback.
 */
package ads.loader.impl

import app.ad.model2.AdRequest
import app.ad.session.host.AdHost
import app.ad.session.host.AdHostCallback
import app.ad.session.model.AdResult
import app.media.model2.Sink

/** The ad back end behind [AdLoader]: shows, checks, loads into a host, and switches verbose logging. */
interface AdListener {
    fun showAd(placementId: String, report: Sink<AdResult<AdRequest>>): Boolean

    fun isReady(placementId: String): Boolean

    fun loadAd(request: AdRequest, host: AdHost, report: Sink<AdResult<AdRequest>>): AdHostCallback?

    fun setVerbose(value: Boolean): Boolean
}
