/*
 * Names the tab and ad sections of the online config and declares plain holders for the app, list
 * and module sections. Every AppConfigHolder field has a default of 0 or null, so a holder can be
 * built with any subset of values; all of its fields are read-only.
 */
package app.props.config.bean

/** The tab section of the online config (its four tab slots). */
typealias TabConfigHolder = app.ads.config.TabConfig

/** The ad switches section of the online config. */
typealias StatusConfig = app.ads.config.AdConfig

/** The app section the console's config list reads. */
class AppConfigHolder(
    val firstDelay: Long = 0L,
    val secondDelay: Long = 0L,
    val thirdDelay: Long = 0L,
    val fourthDelay: Long = 0L,
    val fifthDelay: Long = 0L,
    val sixthDelay: Long = 0L,
    val requiredCount: Int = 0,
    val imageCount: Int = 0,
    val intId: Int = 0,
    val factoryId: String? = null,
    val code: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val text: String? = null,
    val splash: String? = null,
    val newsName: String? = null,
    val newsText: String? = null,
    val extraId: String? = null,
    val extraType: String? = null,
    val extraName: String? = null,
    val listId: String? = null,
    val channels: List<String>? = null,
    val mainChannels: List<String>? = null,
    val newsChannels: List<String>? = null,
    val extraChannels: List<String>? = null,
    val listChannels: List<String>? = null,
    val pathList: List<String>? = null
)

/**
 * Items of any type; null when none are given.
 */
class ListConfig(val items: List<Any>? = null)

/**
 * Holds one optional detail string; null by default.
 */
class ModuleConfig(val detail: String? = null)
