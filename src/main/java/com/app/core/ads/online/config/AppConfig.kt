/*
 * A plain mutable holder. Every field starts as null until it is set, so readers must handle
 * missing values.
 */
package com.app.core.ads.online.config

/** An online config section: the content SDK's app id, code and key, and its message and video texts. */
internal class AppConfig {
    var appId: String? = null
    var code: String? = null
    var appKey: String? = null
    var listMsg: String? = null
    var s1: String? = null
    var t1: String? = null
    var videoBack: String? = null
    var videoBase: String? = null
    var relatedMsg: String? = null
}
