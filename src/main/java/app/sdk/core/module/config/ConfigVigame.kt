/*
 * A singleton that holds the start-up settings as public mutable fields plus a raw key-value map.
 * getValue falls back to the given default for absent keys. The parse helpers turn raw strings
 * into booleans and ints, with fallbacks for input they cannot use.
 */
package app.sdk.core.module.config

/** Values of the ConfigVigame.xml asset, read once by CoreManager.loadConfig; the fields keep their defaults until then. */
class ConfigVigame private constructor() {
    @JvmField var loaded = false
    @JvmField val values = HashMap<String, String>()
    @JvmField var screenOrientation = 1
    @JvmField var debug = false
    @JvmField var gameOpenActivity = ""
    @JvmField var splashFile = ""
    @JvmField var isSdk = false
    @JvmField var withSplashAd = false
    @JvmField var noSplash = false
    @JvmField var blackFirst = false
    @JvmField var fixSpecialScreen = false
    @JvmField var copyright = false
    @JvmField var autoFullScreen = false
    @JvmField var appDelayTime = 0
    @JvmField var companyIndex = 0
    @JvmField var healthEnable = false
    @JvmField var healthMsgEnable = false
    @JvmField var copyrightPerson = ""
    @JvmField var copyrightNum = ""
    @JvmField var publicationNum = ""
    @JvmField var publicationPerson = ""
    @JvmField var registeredNum = ""
    @JvmField var healthColor = -16777216
    @JvmField var healthBottom = -1
    @JvmField var isBC = false
    @JvmField var adTest = false
    @JvmField var hideUpdateWin = false
    @JvmField var policyUrl = ""
    @JvmField var agreementUrl = ""

    fun getValue(key: String, defaultValue: String?): String? = values[key] ?: defaultValue

    /**
     * Null or empty text gives the default. Any other text is true only when it trims to "true" in
     * any case, so "yes" or "1" give false rather than the default.
     */
    fun parseBoolean(text: String?, defaultValue: Boolean): Boolean =
        if (text.isNullOrEmpty()) defaultValue else text.trim().equals("true", ignoreCase = true)

    /**
     * Null, non-numeric or out-of-Int-range text gives the default; for example, " 42 " trims to
     * 42.
     */
    fun parseInt(text: String?, defaultValue: Int): Int = text?.trim()?.toIntOrNull() ?: defaultValue

    companion object {
        private val instance = ConfigVigame()

        @JvmStatic
        fun getInstance(): ConfigVigame = instance
    }
}
