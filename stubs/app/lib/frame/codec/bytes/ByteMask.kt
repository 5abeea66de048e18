// Stand-in for the string-hiding helper that unmasks bytes in place; it decodes nothing (hidden strings stay hidden).
package app.lib.frame.codec.bytes

object ByteMask {
    fun unmask(bytes: ByteArray, key: Int) {}
}
