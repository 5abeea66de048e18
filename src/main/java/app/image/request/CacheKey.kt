package app.image.request

import app.logging.core.LogHelper
import support.strings.TextDecoder

/**
 * Log tag holder for this package.
 */
object CacheKey : LogHelper() {
    val instance: CacheKey get() = this

    override fun getTag(): String = TextDecoder.decode(byteArrayOf(), 62)
}
