/*
 * Wraps a nullable list of tool items. Equality and hash code depend only on that list, and
 * toString prefixes a decoded label before passing the text through TextBuilders.finish.
 */
package app.tools.model

import app.support.strings.StringTable
import app.support.text.TextBuilders

/**
 * 所有工具
 */
class ToolList(tools: MutableList<ToolItem>?) {

    /**
     * Stores the constructor's reference and exposes it as a read-only List.
     */
    var tools: List<ToolItem>? = tools

    override fun toString(): String {
        val builder = StringBuilder().append(StringTable.decode(byteArrayOf(), 63)).append(tools)
        return TextBuilders.finish(byteArrayOf(-6), 211, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolList) return false

        // Two wrappers that both hold null compare equal.
        if (tools != other.tools) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching equals for two null lists.
        return tools?.hashCode() ?: 0
    }
}
