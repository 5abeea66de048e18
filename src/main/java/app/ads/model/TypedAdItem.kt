/*
 * Pairs an ad type id with a function returning Boolean, and compares both fields in equals and
 * hashCode.
 */
package app.ads.model

import app.text.codec.core.util.ByteDecoder
import app.text.helpers.StringHelpers
import runtime.strings.StringDecoder

/**
 * An ad type id paired with a Boolean provider.
 */
class TypedAdItem(val type: Int, private val state: () -> Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedAdItem) return false

        if (type != other.type) return false
        // Function values compare by identity unless they override equals, so two items built from
        // separately created lambdas differ even when their types match.
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 109))
            .append(type)
            .append(StringDecoder.decodeString(byteArrayOf(), 61))
            .append(state)
        return StringHelpers.appendDecodedAndBuild(byteArrayOf(48), 25, builder)
    }
}
