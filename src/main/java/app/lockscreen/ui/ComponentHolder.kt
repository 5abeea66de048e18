/*
 * Holds one process-wide NewsConfig.NewsChannel in an AtomicReference for thread-safe sharing.
 */
package app.lockscreen.ui

import app.ads.config.NewsConfig
import java.util.concurrent.atomic.AtomicReference

object ComponentHolder {
    @JvmField
    var component = AtomicReference<NewsConfig.NewsChannel>()
}
