/*
 * Marker has no state beyond a type fixed at 0, so any two markers are equal, and hashCode returns
 * a constant 0 to stay consistent with that equals.
 */
package app.kv.model

import app.text.helpers.StringHelpers

internal class Marker {

    val type: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Marker
    }

    override fun hashCode(): Int {
        return 0
    }

    /**
     * Passes the type and three null values to the field helpers, so every marker gives the same
     * text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        StringHelpers.appendIntField(byteArrayOf(), 67, builder, type)
        StringHelpers.appendField(byteArrayOf(), 82, builder, null)
        StringHelpers.appendStringField(byteArrayOf(), 35, builder, null)
        StringHelpers.appendStringField(byteArrayOf(), 185, builder, null)
        return StringHelpers.closeAndBuild(byteArrayOf(), 231, builder)
    }
}
