/*
 * Holds a keyed, timestamped setting with mutable enabled and visible flags and an optional list
 * of NewsImageItem; equals, hashCode and toString all cover every field, including items.
 */
package app.mireria.model

import app.common.builder.support.BuilderFinisher
import app.common.text.codec.core.ByteDecoder
import util.strings.StringCipher

class Setting(val key: String, val timestamp: Long, var enabled: Boolean, var visible: Boolean) {
    /**
     * Not a constructor parameter, so it stays null until assigned, yet it still counts toward
     * equality.
     */
    internal var items: List<NewsImageItem>? = null

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Setting && this.key == other.key && this.timestamp == other.timestamp && this.enabled == other.enabled && this.visible == other.visible && this.items == other.items)
    }

    /**
     * Folds the fields with multiplier 31 in the order key, timestamp, enabled, visible, items,
     * where true adds 1 and null items adds 0; since the last three can change, mutating a Setting
     * stored in a hash set changes its bucket.
     */
    override fun hashCode(): Int = 31 * (31 * (31 * (31 * this.key.hashCode() + this.timestamp.hashCode()) + (if (this.enabled) 1 else 0)) + (if (this.visible) 1 else 0)) + (this.items?.hashCode()
        ?: 0)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 47)).append(this.key)
            .append(ByteDecoder.decode(byteArrayOf(), 83)).append(this.timestamp)
            .append(StringCipher.decode(byteArrayOf(), 188)).append(this.enabled)
            .append(ByteDecoder.decode(byteArrayOf(), 255)).append(this.visible)
            .append(ByteDecoder.decode(byteArrayOf(), 132)).append(this.items)
        return BuilderFinisher.appendAndBuild(byteArrayOf(-110), 187, builder)
    }
}
