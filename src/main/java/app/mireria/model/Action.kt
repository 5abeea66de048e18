/*
 * Holds a tag paired with a suspending block that returns a Boolean, plus a mutable state value;
 * equality and hashing use only the tag and the block.
 */
package app.mireria.model

import app.common.builder.support.BuilderFinisher
import app.common.text.codec.core.ByteDecoder
import util.strings.StringCipher
import kotlin.coroutines.Continuation

class Action(val tag: String, val block: suspend () -> Boolean) {
    /**
     * Starts at 1 and is left out of equals, hashCode and toString, so changing it never affects
     * equality.
     */
    var state: Int = 1

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Action && this.tag == other.tag && this.block == other.block)
    }

    override fun hashCode(): Int = 31 * this.tag.hashCode() + this.block.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 113)).append(this.tag)
            .append(ByteDecoder.decode(byteArrayOf(), 20)).append(this.block)
        return BuilderFinisher.appendTailAndBuild(byteArrayOf(), 98, builder)
    }
}
