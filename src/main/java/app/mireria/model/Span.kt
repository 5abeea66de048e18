/*
 * Pair of integer bounds with value equality; nothing checks that start is at most end.
 */
package app.mireria.model

import app.text.StringDecoder
import app.text.helpers.StringKit
import core.text.ByteStringLookup

data class Span(val start: Int, val end: Int) {
    override fun equals(other: Any?): Boolean = if (this === other) true else if (other is Span) start == other.start && end == other.end else false
    /**
     * Example: Span(2, 5) hashes to 31 * 2 + 5 = 67, and Span(1, 36) also gives 67, so different
     * spans can collide.
     */
    override fun hashCode(): Int = 31 * start + end
    override fun toString(): String = StringKit.finish(
        byteArrayOf(), 69,
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 192))
            .append(start)
            .append(ByteStringLookup.decode(byteArrayOf(), 124)).append(end)
    )
}
