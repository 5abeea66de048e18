/*
 * Keeps the proxy's mode config in a nullable static slot beside a shared EMPTY instance built
 * from defaults. ModeConfig and its nested sections are read-only trees whose fields are all
 * optional. Every section and list defaults to null and flags and counts to false or zero, so
 * readers must handle each missing part.
 */
package com.tz.gg.appproxy.online

/** Holds the proxy's current mode config; [EMPTY] stands for a config with nothing in it. */
object ModeConfigManager {
    @JvmField
    val EMPTY = ModeConfig()

    @JvmStatic
    var current: ModeConfig? = null
}

/** The proxy's mode config, its sections as the console reads them. */
class ModeConfig(
    val isEnabled: Boolean = false,
    val appConfig: AppSection? = null,
    val providerConfig: ProviderSection? = null,
    val themeConfig: ThemeSection? = null,
    val deeplinkConfig: DeeplinkSection? = null,
    val logs: List<String>? = null,
    val online: OnlineSection? = null
) {
    class Named(val id: String = "", val name: String = "", val initUrl: String = "")

    class AppSection(
        val tabs: List<Named>? = null,
        val webTabs: List<Named>? = null,
        val extraTabs: List<Named>? = null,
        val tabCount: Int = 0,
        val sdkType: String? = null,
        val startTime: Long? = null,
        val updateTime: Long? = null,
        val expireTime: Long? = null,
        val showLimit: Int? = null,
        val clickLimit: Int? = null,
        val homeUrl: String? = null,
        val searchUrl: String? = null,
        val landingUrl: String? = null,
        val fallbackUrl: String? = null,
        val logLevel: Int? = null
    )

    class Provider(val type: String)

    class ProviderSection(
        val main: Provider? = null,
        val alternate: Provider? = null,
        val backup: Provider? = null,
        val fallback: Provider? = null
    )

    class ThemeSection(val theme: String)

    class Link(val name: String, val type: String)

    class DeeplinkSection(val isEnabled: Boolean, val links: List<Link>?)

    class OnlineSection(val sdkVersion: String?, val sdkName: String?)
}
