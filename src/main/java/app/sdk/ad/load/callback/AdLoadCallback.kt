/*
 * Implemented by whoever starts a load. The ADParam and AdError arguments are nullable, so
 * implementations cannot assume that an ad arrived.
 */
package app.sdk.ad.load.callback

import app.sdk.ad.load.AdError
import com.vimedia.ad.common.ADParam

/** Listener of one ad load: the ad that came in, the load's failure or end, and what the SDK reports of the ad. */
interface AdLoadCallback {
    fun onAdLoaded(result: ADParam?)

    fun onLoadFailed()

    fun onLoadComplete()

    fun logAdInfo(data: ADParam?, adCode: AdError?)
}
