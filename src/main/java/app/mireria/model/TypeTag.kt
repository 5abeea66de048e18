/*
 * Wraps a mutable type string that alone decides equality and hashing. Assigning a new type to an
 * instance already stored in a hash-based collection leaves it filed under its old hash.
 */
package app.mireria.model

import app.text.StringDecoder
import app.text.helpers.StringKit
import core.text.ByteStringLookup

data class TypeTag(
    var type: String
) {
    override fun equals(other: Any?): Boolean = if (this === other) true else if (other is TypeTag) type == other.type else false
    override fun hashCode(): Int = type.hashCode()
    /**
     * The text is a decoded prefix followed by type, passed to StringKit.finish together with its
     * own byte array and number.
     */
    override fun toString(): String = StringKit.finish(
        byteArrayOf(), 139,
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 181)).append(type)
    )

    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            ByteStringLookup.decode(byteArrayOf(), 55)
            ByteStringLookup.decode(byteArrayOf(), 216)
            StringDecoder.decode(byteArrayOf(), 61)
            StringDecoder.decode(byteArrayOf(), 77)
            StringDecoder.decode(byteArrayOf(), 29)
        }
    }
}
