/*
 * Keeps a fixed, ordered table of four decoded key-value pairs beside a separate map that starts
 * empty and must be filled by callers or subclasses. findCodeId reads only that second map,
 * falling back to a decoded default.
 */
package app.ads.config

import app.common.text.codec.impl.StringDecoder
import strings.codec.TextDecoder

abstract class SettingsLookup {

    @JvmField
    val orderedParams: LinkedHashMap<String, String> =
        linkedMapOf(
            StringDecoder.decodeString(byteArrayOf(), 251) to
                    StringDecoder.decodeString(byteArrayOf(), 97),
            TextDecoder.decode(byteArrayOf(), 183) to
                    TextDecoder.decode(byteArrayOf(), 192),
            TextDecoder.decode(byteArrayOf(), 36) to
                    StringDecoder.decodeString(byteArrayOf(), 146),
            StringDecoder.decodeString(byteArrayOf(), 169) to
                    TextDecoder.decode(byteArrayOf(), 92)
        )

    @JvmField
    val paramMap: HashMap<String, String> = HashMap()

    /**
     * Copied once at construction, so it keeps the four keys in insertion order and does not
     * follow later changes to orderedParams.
     */
    @JvmField
    val paramKeys: List<String> = orderedParams.keys.toList()

    // Falls back to the default when the key is missing or its value is empty
    fun findCodeId(key: String): String {
        // The fallback comes from the same decoder call as the value paired with the third key of
        // orderedParams; orderedParams itself is never consulted here.
        return paramMap[key]?.takeIf { it.isNotEmpty() }
            ?: StringDecoder.decodeString(byteArrayOf(), 146)
    }
}
