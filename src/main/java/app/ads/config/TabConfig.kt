/*
 * Holds the tab settings plus one SdkInfo for each of the first four tabs, read from the JSON keys
 * tab1 to tab4 and left null when absent. SdkInfo compares and hashes by type, SDK type, app id
 * and code only, so two entries differing only in promote id count as equal, while toString still
 * shows it.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName
import core.config.remote.tabs.store.TabRegistry

/** Online config section "c": the main tabs' settings (which tabs, in what order) and the ad SDK of each of the first four. */
class TabConfig : TabRegistry.Settings() {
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

        override fun equals(other: Any?): Boolean {
            // The type check also returns false for null.
            if (other !is SdkInfo) return false
            return type == other.type && sdkType == other.sdkType &&
                sdkAppId == other.sdkAppId && sdkCode == other.sdkCode
        }

        override fun hashCode(): Int {
            // Folds the same four fields as equals, multiplying by 31 at each step, so equal
            // entries share a hash.
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppId.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String =
            "SdkInfo(type=$type, sdkType=$sdkType, sdkAppId=$sdkAppId, sdkCode=$sdkCode, promoteId=$promoteId)"
    }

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
