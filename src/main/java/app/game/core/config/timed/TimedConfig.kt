/*
 * Adds a count limit and an on/off flag to Timestamp and resets the limit to 50 on each refresh;
 * equality and hashing use only these two fields.
 */
package app.game.core.config.timed

import ad.timing.Timestamp
import app.text.decode.bytes.table.StringDecoder
import app.text.format.builder.ObjectStringFormatter
import codec.text.StringCodec

class TimedConfig(
    // 次数上限，默认 50
    var limit: Int = 50,
    // 是否开启，默认开启
    var enabled: Boolean = true
) : Timestamp() {

    /**
     * Only limit is reset here; enabled keeps its current value.
     */
    override fun refresh() {
        super.refresh()
        // 重置次数
        limit = 50
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is TimedConfig && limit == other.limit && enabled == other.enabled
        }
    }

    /**
     * Hashes the same two fields that equals compares, so equal configs hash alike; for example,
     * limit 50 with enabled true gives 50*31+1 = 1551.
     */
    override fun hashCode(): Int {
        var result = limit
        result = result * 31 + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 199)).append(limit)
            .append(StringDecoder.decode(byteArrayOf(), 2)).append(enabled)
        return ObjectStringFormatter.format(byteArrayOf(-37), 242, builder)
    }
}
