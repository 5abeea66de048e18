package app.image.loader2

import app.logging.core.LogHelper
import guard.strings.StringDecoder

/**
 * Log tag holder used by [ImageLoader].
 */
object DefaultKey : LogHelper() {

    override fun getTag(): String = StringDecoder.decode(byteArrayOf(), 225)

}
