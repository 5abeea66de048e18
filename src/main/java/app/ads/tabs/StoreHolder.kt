/*
 * Exposes one shared store from AppLog2.DebugLogger.create as a static field.
 */
package app.ads.tabs

import app.base.data.local.logging.AppLog2
import app.util.StringDecoder

object StoreHolder {

    @JvmField
    val store = AppLog2.DebugLogger.create(StringDecoder.decodeString(byteArrayOf(), 235))
}
