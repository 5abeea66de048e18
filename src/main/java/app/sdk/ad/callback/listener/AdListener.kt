/*
 * Callbacks for one shown ad. Every callback but onTimeout receives the ADParam of the ad
 * concerned, and onShow's error may be null.
 */
package app.sdk.ad.callback.listener

import app.sdk.ad.callback.AdError
import com.vimedia.ad.common.ADParam

/** Events of one shown ad. */
interface AdListener {
    fun onSuccess(adPlatform: ADParam)
    fun onShow(adPlatform: ADParam, error: AdError?)
    fun onClick(adPlatform: ADParam)
    fun onReward(adPlatform: ADParam)
    fun onLoad(adPlatform: ADParam)
    fun onTimeout()
}
