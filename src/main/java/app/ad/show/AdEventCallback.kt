/*
 * Turns ad SDK listener events for one placement into status updates. Each callback writes a log
 * line tagged with the placement id and the value of getElapsedTime, then passes an AdStatus to
 * notifyStatus, which comes from BaseAd. The two failure paths first check the shared isExpired
 * flag, so once that flag is set they only log.
 */
package app.ad.show

import app.ad.util.log.ext.info
import ads.loader.impl.AdPlacementKey
import app.common.builder.decode.core.BuilderDecoder
import app.common.text.decode.core.StringDecoder
import app.sdk.ad.callback.AdError
import app.sdk.ad.callback.listener.AdListener
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import lib.strings.TextDecoder

open class AdEventCallback(val placementId: String): BaseAd(), AdListener {

    /**
     * Built once per instance with the placement id inside it, so log lines from different
     * placements can be told apart.
     */
    val logTag = StringDecoder.decode(byteArrayOf(), 80) + placementId + "]"

    @JvmOverloads
    fun closeWithMessage(errorMessage: String = TextDecoder.decode(byteArrayOf(), 139)) {
        AdPlacementKey.DEFAULT.info(logTag, BuilderDecoder.concatDecoded(byteArrayOf(), 111, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 140)).append(getElapsedTime())))
        notifyStatus(AdStatus.CLOSE, errorMessage)
    }

    override fun  onSuccess(adPlatform: ADParam) {
        AdPlacementKey.DEFAULT.info(logTag, BuilderDecoder.concatDecoded(byteArrayOf(), 194, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 169)).append(getElapsedTime())))
        notifyStatus(AdStatus.SHOW_SUCCESS)
    }

    /**
     * A call here is always treated as a show failure; error may be null, and string concatenation
     * then writes "null" into the log.
     */
    override fun  onShow(adPlatform: ADParam, error: AdError?) {
        AdPlacementKey.DEFAULT.info(logTag, TextDecoder.decode(byteArrayOf(), 222) + getElapsedTime() + TextDecoder.decode(byteArrayOf(), 18) + error?.errorMessage())
        // A failure that arrives after isExpired is set is logged but not reported.
        if (!isExpired.get()) {
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun  onClick(adPlatform: ADParam) {
        AdPlacementKey.DEFAULT.info(logTag, BuilderDecoder.appendDecoded(byteArrayOf(), 19, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 16)).append(getElapsedTime())))
        notifyStatus(AdStatus.CLICK)
    }

    override fun  onReward(adPlatform: ADParam) {
        AdPlacementKey.DEFAULT.info(logTag, BuilderDecoder.concatDecoded(byteArrayOf(), 57, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 192)).append(getElapsedTime())))
        notifyStatus(AdStatus.REWARD)
    }

    override fun  onLoad(adPlatform: ADParam) {
        AdPlacementKey.DEFAULT.info(logTag, BuilderDecoder.appendDecoded(byteArrayOf(), 229, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 159)).append(getElapsedTime())))
        notifyStatus(AdStatus.CLOSE)
    }

    override fun  onTimeout() {
        AdPlacementKey.DEFAULT.info(logTag, BuilderDecoder.appendDecoded(byteArrayOf(), 80, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 211)).append(getElapsedTime())))
        // Timeout is the only path here that reports ERROR, and it carries a fixed message, while
        // the SHOW_FAILED reports carry none.
        notifyStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 158))
    }

    /**
     * This is not one of the AdListener overrides; it follows the same expiry rule as onShow, but
     * its error is never null.
     */
    fun  onAdError(error: AdError) {
        AdPlacementKey.DEFAULT.info(logTag, StringDecoder.decode(byteArrayOf(), 136) + getElapsedTime() + StringDecoder.decode(byteArrayOf(), 182) + error.errorMessage())
        if (!isExpired.get()) {
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }

}
