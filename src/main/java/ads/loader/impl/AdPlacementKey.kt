/*
 * A logging helper singleton tagged with the decoded key; logger, DEFAULT, AD_LOG and applyStatus
 * all return this same object.
 */
package ads.loader.impl

import app.logging.core.LogHelper
import app.text.codec.internal.strings.TextDecoder

public object AdPlacementKey: LogHelper() {
    public var key: String = TextDecoder.decode(byteArrayOf(), 255)

    val logger: LogHelper get() = this

    val DEFAULT: LogHelper get() = this

    val AD_LOG: LogHelper get() = this

    val applyStatus: LogHelper get() = this

    override fun getTag(): String = key

}
