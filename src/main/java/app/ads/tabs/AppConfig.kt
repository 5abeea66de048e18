/*
 * Mutable holder that bundles a Context and AppSettings with a display name, description, debug
 * flag and an optional session store.
 */
package app.ads.tabs

import android.content.Context
import app.ads.config.NonNullStringHolder

class AppConfig(context: Context, settings: AppSettings) {
    var debugMode: Boolean = false
    /** 上下文 */
    var context: Context = context
    var settings: AppSettings = settings
    var name = ""
    /** 说明文本 */
    var description = ""
    var sessionStore: NonNullStringHolder? = null
}
