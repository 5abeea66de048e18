/*
 * Tag is an immutable triple of type, key and value, with equality over all three fields and a
 * hash that mixes them in that order, so equal tags hash alike and can serve as map keys or set
 * elements.
 */
package app.kv.model

import app.text.StringDecoder
import app.text.codec.TextCodec
import app.text.helpers.StringHelpers

internal class Tag(
    val type: Int,
    val key: String,
    val value: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false
        return type == other.type &&
                key == other.key &&
                value == other.value
    }

    /**
     * Example: type 2 with an empty key and an empty value gives 2, then 31*2+0 = 62, then 31*62+0
     * = 1922.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 108)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 232))
            .append(key).append(StringDecoder.decode(byteArrayOf(), 40))
            .append(value)
        return StringHelpers.closeAndBuild(byteArrayOf(), 165, builder)
    }
}
