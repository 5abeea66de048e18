/*
 * Holds two strings that alone decide equality and hashing, plus two mutable integer fields kept
 * outside that identity.
 */
package app.mireria.model

import app.text.StringDecoder
import app.text.helpers.StringKit
import core.text.ByteStringLookup

data class NamePair(
    val first: String,
    val second: String
) {
    /**
     * Both this and offset start at -1 and are ignored by equals and hashCode, so changing them
     * never moves a pair within a hash set.
     */
    var state: Int = -1
    var offset: Int = -1
    override fun equals(other: Any?): Boolean = if (this === other) true else if (other is NamePair) first == other.first && second == other.second else false
    override fun hashCode(): Int {
        val result = first.hashCode()
        return 31 * result + second.hashCode()
    }
    override fun toString(): String = StringKit.finish(
        byteArrayOf(), 40,
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 97)).append(first)
            .append(ByteStringLookup.decode(byteArrayOf(), 255))
            .append(second)
    )
}
