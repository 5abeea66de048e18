/*
 * Each accessor hands TextDecoder a byte array and its own number, 41 to 44, and returns the
 * decoded text; nothing is cached, so each call decodes again.
 */
package com.base.lib.status.device

import com.guard.crypto.text.codec.TextDecoder

/** Why the device checks of a page load turned it away, and the message it fails with. */
object DeviceStatus {
    @JvmStatic
    fun allowReason(): String = TextDecoder.decode(byteArrayOf(), 41)

    @JvmStatic
    fun timedReason(): String = TextDecoder.decode(byteArrayOf(), 42)

    @JvmStatic
    fun countReason(): String = TextDecoder.decode(byteArrayOf(), 43)

    @JvmStatic
    fun blockMessage(): String = TextDecoder.decode(byteArrayOf(), 44)
}
