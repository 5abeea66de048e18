/*
 * Value type whose instances all compare equal and hash to 0, so any two EmptyValue objects are
 * interchangeable as map keys.
 */
package app.util.result

import app.text.builders.StringBuilders
import app.text.helpers.StringHelpers

class EmptyValue {
    override fun hashCode(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Any other EmptyValue yields true, since the takeIf predicate always holds.
        return when {
            this === other -> true
            else -> (other as? EmptyValue)?.takeIf { null == null } != null
        }
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringHelpers.decode(byteArrayOf(), 122))
            append(false)
            StringBuilders.appendPair(byteArrayOf(), 234, this, null)
        }
        return StringBuilders.finish(byteArrayOf(-50), 231, builder)
    }
}
