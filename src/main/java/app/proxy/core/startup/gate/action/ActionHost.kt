/*
 * Holds one string key, decoded once by StringDecoder from a byte array and an int.
 */
package app.proxy.core.startup.gate.action

import text.codec.StringDecoder

/** Name of the report action listener in the network-time registry. */
object ActionHost {
    @JvmField
    val key: String = StringDecoder.decode(byteArrayOf(), 41)
}
