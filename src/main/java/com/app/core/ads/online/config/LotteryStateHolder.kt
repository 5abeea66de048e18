/*
 * Wraps an AppConfig and renders nine of its fields as a single text line.
 */
package com.app.core.ads.online.config

import com.support.codec.core.strings.StringDecoder
import security.strings.StringCipher

internal class LotteryStateHolder constructor(
    @JvmField val appConfig: AppConfig,
) {
    override fun toString(): String {
        // Each field follows a label decoded at runtime, and null fields print as empty text, so
        // the label layout never shifts. Literal commas separate the three field groups, and a
        // closing parenthesis ends the line.
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 203))
        sb.append(appConfig.appId ?: "")
        sb.append(StringCipher.decode(byteArrayOf(), 111))
        sb.append(appConfig.code ?: "")
        sb.append(StringCipher.decode(byteArrayOf(), 106))
        sb.append(appConfig.appKey ?: "")
        sb.append(StringDecoder.decode(byteArrayOf(), 190))
        sb.append(appConfig.listMsg ?: "")
        sb.append(',')
        sb.append(StringDecoder.decode(byteArrayOf(), 18))
        sb.append(appConfig.s1 ?: "")
        sb.append(StringCipher.decode(byteArrayOf(), 137))
        sb.append(appConfig.t1 ?: "")
        sb.append(',')
        sb.append(StringDecoder.decode(byteArrayOf(), 147))
        sb.append(appConfig.videoBack ?: "")
        sb.append(StringCipher.decode(byteArrayOf(), 178))
        sb.append(appConfig.videoBase ?: "")
        sb.append(StringDecoder.decode(byteArrayOf(), 164))
        sb.append(appConfig.relatedMsg ?: "")
        sb.append(')')
        return sb.toString()
    }
}
