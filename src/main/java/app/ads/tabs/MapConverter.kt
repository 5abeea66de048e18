/*
 * Converts a single value into a string map.
 */
@file:JvmName("MapConverter")

package app.ads.tabs

import app.core.strings.codec.impl.StringDecoder

internal fun toMap(o: Any?): Map<String, String> {
    return when (o) {
        null -> {
            emptyMap()
        }
        is CharSequence -> {
            // A CharSequence becomes a one-entry map with a runtime-decoded key and the text as
            // value; null and other types give an empty map.
            mapOf(StringDecoder.decode(byteArrayOf(), 36) to o.toString())
        }
        else -> emptyMap()
    }
}
