/*
 * Holds the online configuration sections, which deserialization fills in and private setters keep
 * read-only to other code. hasAnyConfig decides whether a holder counts as usable, and the getters
 * expose single sections.
 */
package app.config.online

import app.ads.config.AdCodeIds
import app.ads.config.AdConfig
import app.ads.config.AppConfig
import app.ads.config.MemberAlias
import app.ads.config.NewsConfig
import app.ads.config.TabConfig
import app.ads.config.TaskResponse
import com.tz.gg.appproxy.config.bean.WinMsg
import com.google.gson.annotations.SerializedName

/**
 * Online configuration sections; the fields are filled in by deserialization.
 */
class OnlineConfigHolder {

    @MemberAlias("d") var dConfig: TaskResponse? = null
        private set
    @MemberAlias("a") var aConfig: AdConfig? = null
        private set
    @MemberAlias("b") var bConfig: NewsConfig? = null
        private set
    @MemberAlias("c")
    var mainConfig: TabConfig? = null
        private set

    /**
     * Gson reads this from the JSON key "params"; headers() hands back this same map.
     */
    @SerializedName("params") var params: Map<String, String>? = null
        private set

    @SerializedName("msgCfg") var msgCfg: AppConfig? = null
        private set

    @SerializedName("novCfg")
    private var novCfg: AdCodeIds? = null
    @SerializedName("winMsg") var winMsgs: List<WinMsg>? = null
        private set

    /** Remote header values of the session. */
    fun headers(): Map<String, String>? = params

    /**
     * Gives the same result as hasAnyConfig, so dConfig, msgCfg, novCfg and winMsgs never affect
     * it.
     */
    fun isValid(): Boolean = hasAnyConfig()

    fun getAdConfig(): AdConfig? = aConfig

    /** The news section of the session. */
    fun currentConfig(): NewsConfig? = bConfig

    /**
     * True when any of these four fields is non-null; an empty params map still counts, because
     * only null is checked.
     */
    fun hasAnyConfig(): Boolean =
        mainConfig != null || aConfig != null || bConfig != null || params != null
}
