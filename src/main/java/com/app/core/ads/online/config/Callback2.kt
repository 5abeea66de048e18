/*
 * Models a Gson-mapped config object holding up to four SdkInfo records under the JSON keys tab1
 * to tab4. Every property has a private setter, so values come only from Gson's reflective field
 * writes and are read-only to other code. SdkInfo adds value equality and a text dump.
 */
package com.app.core.ads.online.config

import com.google.gson.annotations.SerializedName
import com.support.codec.core.strings.StringDecoder
import app.text.helpers.StringHelpers
import security.strings.StringCipher

internal class Callback2 {
    class SdkInfo {
        @SerializedName("type")
        var type: String = ""
            private set

        @SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @SerializedName("sdkAppid")
        var sdkAppId: String = ""
            private set

        @SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        @SerializedName("promoteld")
        var promoteId: String = ""
            private set

        /**
         * Equality covers type, sdkType, sdkAppId and sdkCode only, and promoteId is ignored. A
         * non-SdkInfo argument falls back to Any's identity check, which yields false.
         */
        override fun equals(o: Any?): Boolean {
            if (o !is SdkInfo)
                return super.equals(o)

            return type == o.type &&
                    sdkType == o.sdkType &&
                    sdkAppId == o.sdkAppId &&
                    sdkCode == o.sdkCode
        }

        /**
         * Hashes the same four fields as equals, folding each in with multiplier 31, so records
         * that are equal hash alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppId.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Each field follows a label decoded at runtime, and the builder then goes to
         * StringHelpers.appendDecoded, whose result is returned.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringCipher.decode(byteArrayOf(), 54)).append(type)
            sb.append(StringDecoder.decode(byteArrayOf(), 86)).append(sdkType)
            sb.append(StringCipher.decode(byteArrayOf(), 223)).append(sdkAppId)
            sb.append(StringCipher.decode(byteArrayOf(), 231)).append(sdkCode)
            sb.append(StringDecoder.decode(byteArrayOf(), 104)).append(promoteId)
            return StringHelpers.appendDecoded(byteArrayOf(-41, -2), 240, sb)
        }
    }

    /**
     * Stays null when tab1 is absent from the JSON, and the other three tabs behave the same way.
     */
    @SerializedName("tab1")
    var firstTab: SdkInfo? = null
        private set

    @SerializedName("tab2")
    var secondTab: SdkInfo? = null
        private set

    @SerializedName("tab3")
    var thirdTab: SdkInfo? = null
        private set

    @SerializedName("tab4")
    var fourthTab: SdkInfo? = null
        private set
}
