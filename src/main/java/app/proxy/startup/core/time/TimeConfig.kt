/*
 * Holds the latest fetched time, read from Prefs at load with 0 as the default.
 */
package app.proxy.startup.core.time

import app.base.common.support.storage.prefs.Prefs
import app.text.codec.strings.decode.StringDecoder

object TimeConfig {
    @JvmField
    var cachedTime: Long = Prefs.getLong(StringDecoder.decode(byteArrayOf(), 58), 0L)
}
