/*
 * Turns ADManager ad callbacks into log lines: it implements the ADManager.o0oOOoOO listener, and
 * each logging callback builds a message from describeParam plus its own details, then sends it
 * through LogHelper.info under AdPlacementKey.AD_LOG. Message text is decoded with
 * StringCipher.decode or StringDecoder.decodeString on each call. One shared instance is created
 * lazily and holds no mutable state, so callbacks can run in any order.
 */
package ad.nativead.render

import ads.loader.impl.AdPlacementKey
import app.logging.core.LogHelper
import app.sdk.ad.common.AdError
import app.text.decode.core.StringDecoder
import app.text.helpers.kit.StringKit
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import guard.strings.StringCipher

class AdLogger : ADManager.o0oOOoOO {
    companion object {
        private val TAG = StringCipher.decode(byteArrayOf(), 138)

        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still get one
         * instance.
         */
        val instance: AdLogger by lazy { AdLogger() }
    }

    /**
     * Any result other than SUCCESS also appends error?.describe(); with a null error,
     * StringBuilder writes the text null there.
     */
    override fun O0OoO0o(param: ADParam, result: ADDefine.ADResult, error: AdError?) {
        if (result == ADDefine.ADResult.SUCCESS) {
            LogHelper.info(AdPlacementKey.AD_LOG, StringCipher.decode(byteArrayOf(), 145), StringCipher.decode(byteArrayOf(), 187) + describeParam(param))
        } else {
            LogHelper.info(
                AdPlacementKey.AD_LOG,
                StringDecoder.decodeString(byteArrayOf(), 178),
                StringBuilder().apply {
                    append(StringDecoder.decodeString(byteArrayOf(), 15)).append(describeParam(param))
                    append(StringDecoder.decodeString(byteArrayOf(), 128)).append(error?.describe())
                }.toString()
            )
        }
    }

    override fun o0oOOoOO(param: ADParam) {
        LogHelper.info(AdPlacementKey.AD_LOG, StringCipher.decode(byteArrayOf(), 24), StringCipher.decode(byteArrayOf(), 47) + describeParam(param))
    }

    override fun oO000oo0(param: ADParam, status: Int) {
        val tag = StringDecoder.decodeString(byteArrayOf(), 190)
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 60))
            .append(describeParam(param))
            .append(' ')

        // Unknown codes map to an empty label, so the line still carries the bracketed number,
        // e.g. status 99 logs [99].
        val statusLabel = when (status) {
            ADParam.ADItemStaus_Loading -> StringCipher.decode(byteArrayOf(), 140)
            ADParam.ADItemStaus_LoadFail -> StringDecoder.decodeString(byteArrayOf(), 173)
            ADParam.ADItemStaus_LoadSuccess -> StringDecoder.decodeString(byteArrayOf(), 209)
            ADParam.ADItemStaus_LoadUnknow -> StringDecoder.decodeString(byteArrayOf(), 171)
            ADParam.ADItemStaus_Opening -> StringDecoder.decodeString(byteArrayOf(), 163)
            ADParam.ADItemStaus_Opened -> StringCipher.decode(byteArrayOf(), 126)
            ADParam.ADItemStaus_Closing -> StringDecoder.decodeString(byteArrayOf(), 220)
            ADParam.ADItemStaus_Closed -> StringCipher.decode(byteArrayOf(), 17)
            else -> ""
        }

        // Stays empty unless status is LoadFail and param.loadError is non-null, so other statuses
        // end with a bare space.
        var extra = ""
        if (status == ADParam.ADItemStaus_LoadFail) {
            val error = param.loadError
            if (error != null) {
                val detailBuilder = StringBuilder()
                detailBuilder.append(StringCipher.decode(byteArrayOf(), 171))
                // Each error field is added only when non-null and non-empty, with its own prefix
                // and trailing separator; detail, added last, gets no separator.
                if (error?.message.isNullOrEmpty() == false) {
                    detailBuilder.append(StringDecoder.decodeString(byteArrayOf(), 96)).append(error?.message)
                    detailBuilder.append(StringCipher.decode(byteArrayOf(), 239))
                }
                if (error?.code.isNullOrEmpty() == false) {
                    detailBuilder.append(StringDecoder.decodeString(byteArrayOf(), 231)).append(error?.code)
                    detailBuilder.append(StringCipher.decode(byteArrayOf(), 196))
                }
                if (error?.reason.isNullOrEmpty() == false) {
                    detailBuilder.append(StringDecoder.decodeString(byteArrayOf(), 66)).append(error?.reason)
                    detailBuilder.append(StringCipher.decode(byteArrayOf(), 186))
                }
                if (error?.detail.isNullOrEmpty() == false) {
                    detailBuilder.append(StringCipher.decode(byteArrayOf(), 193)).append(error?.detail)
                }
                // The collected details pass through StringKit.appendDecoded with a one-byte array
                // and key 186, and its result becomes extra.
                extra = StringKit.appendDecoded(byteArrayOf(-25), 186, detailBuilder)
            }
        }

        // Final order: param description, space, label[code], space, extra.
        LogHelper.info(AdPlacementKey.AD_LOG, tag, builder.append(statusLabel + "[" + status + "]").append(' ').append(extra).toString())
    }

    override fun ooOoOO00(param: ADParam) {
    }

    /**
     * Shared summary for the logging callbacks, with labels interleaved with positionName, type,
     * strategyName, platformName, id and ecpm in that order; a null param returns a separate
     * decoded placeholder instead of throwing.
     */
    fun describeParam(param: ADParam?): String {
        if (param == null) {
            return StringCipher.decode(byteArrayOf(), 121)
        }
        return StringCipher.decode(byteArrayOf(), 248) +
            param.positionName +
            StringDecoder.decodeString(byteArrayOf(), 25) +
            param.type +
            StringCipher.decode(byteArrayOf(), 145) +
            param.strategyName +
            StringDecoder.decodeString(byteArrayOf(), 185) +
            param.platformName +
            StringCipher.decode(byteArrayOf(), 104) +
            param.id +
            StringDecoder.decodeString(byteArrayOf(), 96) +
            param.ecpm.toString()
    }
}
