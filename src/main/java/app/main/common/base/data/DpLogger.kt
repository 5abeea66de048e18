/*
 * A LogHelper whose tag is read from CacheKey each time one is needed.
 */
package app.main.common.base.data

import app.image.request.CacheKey
import app.logging.core.LogHelper

/** Log channel of the news list pages; lines go out under the news tag of [CacheKey]. */
object DpLogger : LogHelper() {
    @JvmField
    val instance: DpLogger = this

    /**
     * Nothing is cached, so a change in CacheKey's tag shows up on the next line logged.
     */
    override fun getTag(): String = CacheKey.getTag()
}
