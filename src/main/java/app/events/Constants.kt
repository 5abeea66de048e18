/*
 * Holds LABEL, computed once in the object's init on first access: the byte chain is undone from
 * the last byte back, the first byte is XORed with 222, and the result is read as UTF-8.
 */
package app.events

import app.util.text.codec.impl.StringDecoder
import support.text.TextDecoder

object Constants {
    @JvmField
    val LABEL: String

    init {
        // 逐字节异或还原文本
        val unusedBytes = byteArrayOf()
        for (i in unusedBytes.size - 1 downTo 1) {
            unusedBytes[i] = (unusedBytes[i].toInt() xor unusedBytes[i - 1].toInt()).toByte()
        }
        unusedBytes[0] = (unusedBytes[0].toInt() xor 1).toByte()
        String(unusedBytes, Charsets.UTF_8)

        val labelBytes = byteArrayOf()
        for (i in labelBytes.size - 1 downTo 1) {
            labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
        }
        labelBytes[0] = (labelBytes[0].toInt() xor 222).toByte()
        LABEL = String(labelBytes, Charsets.UTF_8)

        TextDecoder.decode(byteArrayOf(), 135)
        StringDecoder.decode(byteArrayOf(), 246)
        TextDecoder.decode(byteArrayOf(), 75)
    }
}
