/*
 * Record whose natural order sorts by rank, placing negative ranks after all non-negative ones.
 * Equality and hashing cover count, mode, payload and rank but not revision. Because rank is
 * mutable, changing it while the item sits in a hash set or sorted collection breaks lookups
 * there.
 */
package app.mireria.model

import app.text.StringDecoder
import app.text.helpers.StringKit
import core.text.ByteStringLookup

data class RankedItem(
    val count: Int,
    val mode: String,
    val payload: String,
    var rank: Int
) : Comparable<RankedItem> {
    /**
     * Starts at 1 and is left out of equals, hashCode and toString.
     */
    var revision: Int = 1

    /**
     * Traces: 2 vs 5 gives -1 and 5 vs 2 gives 1; 3 vs -1 gives -1; -4 vs -2 gives -1. Equal ranks
     * give 0 whatever the other fields hold, so a sorted set keeps only one of them.
     */
    override fun compareTo(other: RankedItem): Int {
        if (this.rank == other.rank) return 0
        // Negative ranks order after non-negative ones; otherwise ascending.
        return if (this.rank <= -1 && (other.rank > -1 || this.rank > other.rank) || other.rank > -1 && this.rank > other.rank) 1 else -1
    }

    override fun equals(other: Any?): Boolean = if (this === other) true else if (other is RankedItem) count == other.count && mode == other.mode && payload == other.payload && rank == other.rank else false
    override fun hashCode(): Int {
        var result = count
        result = 31 * result + mode.hashCode()
        result = 31 * result + payload.hashCode()
        return 31 * result + rank
    }
    override fun toString(): String = StringKit.finish(
        byteArrayOf(), 117,
        StringBuilder()
            .append(ByteStringLookup.decode(byteArrayOf(), 149)).append(count)
            .append(ByteStringLookup.decode(byteArrayOf(), 169))
            .append(mode)
            .append(StringDecoder.decode(byteArrayOf(), 185)).append(payload)
            .append(ByteStringLookup.decode(byteArrayOf(), 203))
            .append(rank)
    )
}
