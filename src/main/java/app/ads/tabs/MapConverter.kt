@file:JvmName("MapConverter")

package app.ads.tabs

import app.core.strings.codec.impl.StringDecoder
import kotlin.collections.mapOf as pairsToMap

internal fun toMap(o: Any?): Map<String, String> {
    return when (o) {
        null -> {
            emptyMap()
        }
        is CharSequence -> {
            pairsToMap(StringDecoder.decode(byteArrayOf(), 36) to o.toString())
        }
        else -> emptyMap()
    }
}
