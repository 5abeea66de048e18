/*
 * Holds one ad setting as a key, type and value string triple, with value equality over all three
 * fields so equal items compare and hash alike.
 */
package app.ad.model2

import app.codec.TextDecoder
import app.text.StringDecoder

class AdItem(
    val key: String,
    val type: String,
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false

        if (key != other.key) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the three field hashes with the multiplier 31, matching equals so equal items land
     * in the same bucket of a hash map or set.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 162)}$key${TextDecoder.decode(byteArrayOf(), 89)}$type${TextDecoder.decode(byteArrayOf(), 217)}$value)"
    }

}
