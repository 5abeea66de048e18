package app.util.result

import app.text.builders.StringBuilders
import app.text.helpers.StringHelpers
import util.text.StringCodec

class Tagged<T>(
    val code: Int,
    val message: String? = null,
    val value: T? = null
) {
    companion object {}

    override fun hashCode(): Int {
        return (code * 31 + (message?.hashCode() ?: 0)) * 31 + (value?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> {
                when (other) {
                    !is Tagged<*> -> false
                    else -> {
                        val that = other
                        that.code == code && that.message == message && that.value == value
                    }
                }
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringHelpers.decode(byteArrayOf(), 106))
            append(code)
            append(StringCodec.decode(byteArrayOf(), 164))
            append(message)
            append(StringHelpers.decode(byteArrayOf(), 229))
            append(value)
        }
        return StringBuilders.complete(byteArrayOf(), 216, builder)
    }
}
